package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.MainScreenBinding2;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;

/**
 * Binding for R.layout.fragment_category_fav: the favourites screen with its type tabs and pager. app.databinding.MainScreenBinding2 holds the same views as container, imageView, tabLayout and viewPager.
 */
public abstract class FragmentCategoryFavBinding extends MainScreenBinding2 {
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTabLayout tab;

  protected FragmentCategoryFavBinding(Object _bindingComponent,
      View _root,
      FrameLayout flAds,
      ImageView ivBack,
      CustomTabLayout tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, flAds, ivBack, tab, viewPager);
    this.flAds = flAds;
    this.ivBack = ivBack;
    this.tab = tab;
  }

  @NonNull
  public static FragmentCategoryFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryFavBinding>inflateInternal(inflater, R.layout.fragment_category_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryFavBinding>inflateInternal(inflater, R.layout.fragment_category_fav, null, false, component);
  }

  public static FragmentCategoryFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCategoryFavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryFavBinding)bind(component, view, R.layout.fragment_category_fav);
  }
}
