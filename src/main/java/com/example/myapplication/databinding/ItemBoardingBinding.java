/*
 * Declares the view handles and the bound CategoriesModel for the item_boarding layout, plus
 * static inflate and bind entry points that all resolve to R.layout.item_boarding. The model field
 * is protected and written by the subclass's setCategoriesModel. That setter also marks a dirty
 * bit and requests the rebind that copies the model's name into tvTitle. getCategoriesModel reads
 * the field back and returns null until a model is set.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.example.myapplication.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCategories;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final RoundedImageView ivThumbCategories;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass setter. It may stay null, in which case tvTitle is bound to null
   * text.
   */
  @Bindable
  protected CategoriesModel mCategoriesModel;

  protected ItemBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCategories, ImageView ivStroke, RoundedImageView ivThumbCategories,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategories = itemCategories;
    this.ivStroke = ivStroke;
    this.ivThumbCategories = ivThumbCategories;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit and request a rebind after storing
   * the value.
   */
  public abstract void setCategoriesModel(@Nullable CategoriesModel categoriesModel);

  @Nullable
  public CategoriesModel getCategoriesModel() {
    // Returns the last stored model, not a copy, or null before any set.
    return mCategoriesModel;
  }

  @NonNull
  public static ItemBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardingBinding>inflateInternal(inflater, R.layout.item_boarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false hands back an unattached item root.
    return ViewDataBinding.<ItemBoardingBinding>inflateInternal(inflater, R.layout.item_boarding, null, false, component);
  }

  @NonNull
  public static ItemBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent's bind returning a binding for item_boarding.
    return (ItemBoardingBinding)bind(component, view, R.layout.item_boarding);
  }
}
