/*
 * Binds the activity_main layout. It keeps typed fields for its views, among them a DrawerLayout
 * with a NavigationView, two tab layouts and a ViewPager. It also carries three bindable
 * variables: a MainViewModel, a MainActivity and a ViewPager. Each variable is read through a
 * getter here and written through an abstract setter that a concrete subclass supplies. The static
 * inflate and bind methods pass R.layout.activity_main to the data binding library, which creates
 * the concrete binding and calls the protected constructor with the views.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.example.myapplication.R;
import com.google.android.material.navigation.NavigationView;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;
import com.obrinex.wallpaper.ui.activity.main.MainActivity;
import com.obrinex.wallpaper.ui.activity.main.MainViewModel;
import com.obrinex.wallpaper.util.customView.animationTabLayout.AnimationTabLayout;

/**
 * Binding for activity_main: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, so each keeps referring to the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout bannerAdsListFm;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LottieAnimationView ivIap;

  @NonNull
  public final LinearLayout layoutBannerAdsOut;

  @NonNull
  public final ConstraintLayout layoutConnectionNetwork;

  @NonNull
  public final FrameLayout layoutNativeBannerAds;

  @NonNull
  public final ConstraintLayout layoutToolbarHome;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AnimationTabLayout tabLayoutTypeAPI;

  @NonNull
  public final TextView tvConnectionNetwork;

  @NonNull
  public final TextView tvResetIap;

  @NonNull
  public final View viewBg;

  /**
   * viewPager2 is the ViewPager from the layout. It is separate from the mViewPager variable,
   * which holds whatever ViewPager is passed to setViewPager.
   */
  @NonNull
  public final ViewPager viewPager2;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected MainActivity mMainActivity;

  @Bindable
  protected ViewPager mViewPager;

  /**
   * Views are matched to fields by position, and types repeat. There are three
   * AppCompatImageViews, two LinearLayouts, two ConstraintLayouts and two TextViews. A swapped
   * pair therefore compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerAdsListFm, AppCompatImageView btnFilter, AppCompatImageView btnMenu, AppCompatImageView btnSearch, DrawerLayout drawerLayout, LottieAnimationView ivIap, LinearLayout layoutBannerAdsOut, ConstraintLayout layoutConnectionNetwork, FrameLayout layoutNativeBannerAds, ConstraintLayout layoutToolbarHome, NavigationView navView, CustomTabLayout tabLayout, AnimationTabLayout tabLayoutTypeAPI, TextView tvConnectionNetwork, TextView tvResetIap, View viewBg, ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsListFm = bannerAdsListFm;
    this.btnFilter = btnFilter;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.drawerLayout = drawerLayout;
    this.ivIap = ivIap;
    this.layoutBannerAdsOut = layoutBannerAdsOut;
    this.layoutConnectionNetwork = layoutConnectionNetwork;
    this.layoutNativeBannerAds = layoutNativeBannerAds;
    this.layoutToolbarHome = layoutToolbarHome;
    this.navView = navView;
    this.tabLayout = tabLayout;
    this.tabLayoutTypeAPI = tabLayoutTypeAPI;
    this.tvConnectionNetwork = tvConnectionNetwork;
    this.tvResetIap = tvResetIap;
    this.viewBg = viewBg;
    this.viewPager2 = viewPager2;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  @Nullable
  public MainActivity getMainActivity() {
    return mMainActivity;
  }

  /**
   * Abstract, so the concrete binding decides how the ViewPager variable is kept. Passing null is
   * allowed.
   */
  public abstract void setViewPager(@Nullable ViewPager viewPager);

  @Nullable
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered. When attachToRoot is
    // true, root must be a non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated in favour of the overload without a component. inflateInternal inflates
    // R.layout.activity_main and returns the binding typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, Object component) {
    // The layout id lets the generated mapper build the activity_main binding over this view. The
    // cast narrows the returned ViewDataBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
