/*
 * Types the views of item_on_boarding, a CardView, two images, a title text and a plain View, and
 * carries one bindable CategoriesModel variable. The fields are final and set by the protected
 * constructor. The static overloads inflate the layout or bind an existing root, adding
 * DataBindingUtil's default component when none is given. The model is read through
 * getCategoriesModel and written through the abstract setter, so a concrete subclass decides how
 * storing it updates the views.
 */
package com.obrinex.wallpaper.background.databinding;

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

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

public abstract class ItemOnBoardingBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBgTitle;

  @Bindable
  protected CategoriesModel mCategoriesModel;

  protected ItemOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivSelected, ImageView ivWallpaper, AppCompatTextView tvTitle,
      View vBgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivSelected = ivSelected;
    this.ivWallpaper = ivWallpaper;
    this.tvTitle = tvTitle;
    this.vBgTitle = vBgTitle;
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, null, false, component);
  }

  public static ItemOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnBoardingBinding)bind(component, view, R.layout.item_on_boarding);
  }

  /**
   * Returns whatever was last stored, or null if no model has been set yet.
   */
  @Nullable
  public CategoriesModel getCategoriesModel() {
    return mCategoriesModel;
  }

  /**
   * Abstract, so each concrete binding defines how the model is stored and when the dependent
   * views are refreshed; the annotation allows null.
   */
  public abstract void setCategoriesModel(@Nullable CategoriesModel categoriesModel);
}
