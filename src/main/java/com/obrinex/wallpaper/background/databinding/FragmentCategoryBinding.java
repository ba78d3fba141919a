/*
 * Gives typed access to the views of the fragment_category layout, either by inflating it or by
 * binding to a view already inflated from it. The base class receives the ad frame, back button,
 * offline and empty layouts, list, refresh layout and texts, while this class adds the native ad
 * view as its own field. The short overloads add DataBindingUtil.getDefaultComponent() and defer
 * to deprecated overloads that call ViewDataBinding with this layout's id.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.CategoryScreenBinding;
import com.obrinex.applock.ads.natives.TemplateView;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_category: one category's wallpaper list with its toolbar, offline and empty states and ads. Most views are held by app.databinding.CategoryScreenBinding.
 */
public abstract class FragmentCategoryBinding extends CategoryScreenBinding {
  /**
   * The native ad view is stored here, not in the base class, so it is reachable only through a
   * FragmentCategoryBinding reference.
   */
  @NonNull
  public final TemplateView nativeAds;

  /**
   * Protected in an abstract class, so callers receive instances from inflate or bind; the first
   * eleven arguments go to the base constructor in the same order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent,
      View _root,
      FrameLayout flAds,
      ImageView ivBack,
      AppCompatImageView ivNotConnect,
      ConstraintLayout layoutEmptyFav,
      ConstraintLayout layoutNotConnect,
      RecyclerView rvCategory,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToHome,
      TextView tvTitleCategory,
      TemplateView nativeAds) {
    super(_bindingComponent, _root, flAds, ivBack, ivNotConnect, layoutEmptyFav, layoutNotConnect, rvCategory, swfLayout, tvGoToHome, tvTitleCategory);
    // Assigned after super returns, since Java requires the base constructor to run first.
    this.nativeAds = nativeAds;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the inflated view takes its layout params, and it is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast holds only for a view inflated from
    // fragment_category.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
