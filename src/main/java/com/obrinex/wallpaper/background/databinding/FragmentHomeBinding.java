/*
 * Wraps the fragment_home layout for data binding: every static inflate and bind overload ends in
 * ViewDataBinding's inflate or bind for R.layout.fragment_home, and the default binding component
 * is used when none is given. The constructor hands nine views up to HomeBinding and keeps six of
 * those same references, plus the native ad view, in fields of its own. Code written against
 * either class therefore touches the same view objects.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.HomeBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.applock.ads.natives.TemplateView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;

/**
 * Binding for R.layout.fragment_home: the home shell with its toolbar, tabs, pager, offline banner and ads. app.databinding.HomeBinding holds the same views under other names (imageSearch, iapAnimation, divider, layoutConnection, tabLayout, tvConnection).
 */
public abstract class FragmentHomeBinding extends HomeBinding {
  @NonNull
  public final LottieAnimationView ivIap;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View layoutBlockAds;

  @NonNull
  public final ConstraintLayout layoutConnectionNetwork;

  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final TextView tvConnectionNetwork;

  /**
   * The only constructor argument not passed to HomeBinding, so it is reachable only through this
   * class.
   */
  @NonNull
  public final TemplateView nativeAds;

  /**
   * rootLayout, flAds and viewPager go only to the superclass; this class declares no field for
   * them.
   */
  protected FragmentHomeBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      FrameLayout flAds,
      LottieAnimationView ivIap,
      AppCompatImageView ivSearch,
      View layoutBlockAds,
      ConstraintLayout layoutConnectionNetwork,
      CustomTabLayout tab,
      TextView tvConnectionNetwork,
      ViewPager viewPager,
      TemplateView nativeAds) {
    // The superclass call has to come first, so the fields below are assigned afterwards from the
    // same arguments rather than read back from HomeBinding.
    super(_bindingComponent, _root, rootLayout, flAds, ivIap, ivSearch, layoutBlockAds, layoutConnectionNetwork, tab, tvConnectionNetwork, viewPager);
    this.ivIap = ivIap;
    this.ivSearch = ivSearch;
    this.layoutBlockAds = layoutBlockAds;
    this.layoutConnectionNetwork = layoutConnectionNetwork;
    this.tab = tab;
    this.tvConnectionNetwork = tvConnectionNetwork;
    this.nativeAds = nativeAds;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root supplies layout params and, when attachToRoot is true,
    // becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home by other means, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding; the cast holds only when the view was inflated
    // from fragment_home, so the binding made for it is this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
