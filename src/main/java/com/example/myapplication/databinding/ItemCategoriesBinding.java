/*
 * Declares the view handles and the bound CategoriesModel for the item_categories layout, a card
 * holding a thumbnail and a title. The static inflate overloads end in inflateInternal with
 * R.layout.item_categories, and the bind overloads end in the parent's bind with that same id. The
 * subclass implements setCategoriesModel, which stores the model and schedules the rebind that
 * writes its name into tvTitle. getCategoriesModel reads that stored value back.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.example.myapplication.R;

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCategories;

  @NonNull
  public final ImageView ivThumbCategories;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set only through the subclass setter and read by getCategoriesModel and executeBindings; null
   * is allowed.
   */
  @Bindable
  protected CategoriesModel mCategoriesModel;

  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCategories, ImageView ivThumbCategories, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategories = itemCategories;
    this.ivThumbCategories = ivThumbCategories;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bit and request a rebind whenever a model
   * is stored.
   */
  public abstract void setCategoriesModel(@Nullable CategoriesModel categoriesModel);

  @Nullable
  public CategoriesModel getCategoriesModel() {
    // Gives back the same stored reference, or null before any model is set.
    return mCategoriesModel;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and is not attached, so an adapter or caller must place it.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent's bind returning a binding for item_categories.
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
