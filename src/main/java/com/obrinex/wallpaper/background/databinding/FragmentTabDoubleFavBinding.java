/*
 * Provides typed inflate and bind entry points for the double favourites layout, returning results
 * cast to this class. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated Object-component twins. Those twins call ViewDataBinding.inflateInternal, or
 * the inherited bind, with R.layout.fragment_tab_double_fav. The constructor only forwards the
 * five views to the parent class.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.FavoritePagerBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_double_fav, the double-wallpaper favourites tab. The views are held by app.databinding.FavoritePagerBinding.
 */
public abstract class FragmentTabDoubleFavBinding extends FavoritePagerBinding {
  /**
   * The parent constructor receives the views positionally, so their order here must match its
   * parameter list.
   */
  protected FragmentTabDoubleFavBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivEmptyFav,
      ConstraintLayout layoutEmptyFav,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToHome,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, ivEmptyFav, layoutEmptyFav, swfLayout, tvGoToHome, viewPager);
  }

  @NonNull
  public static FragmentTabDoubleFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root supplies layout params for the inflated view; when it
    // is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabDoubleFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through unchanged to inflateInternal together with
    // this layout id.
    return ViewDataBinding.<FragmentTabDoubleFavBinding>inflateInternal(inflater, R.layout.fragment_tab_double_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabDoubleFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabDoubleFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent layout params; the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentTabDoubleFavBinding>inflateInternal(inflater, R.layout.fragment_tab_double_fav, null, false, component);
  }

  public static FragmentTabDoubleFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabDoubleFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of a fragment_tab_double_fav
    // inflation.
    return (FragmentTabDoubleFavBinding)bind(component, view, R.layout.fragment_tab_double_fav);
  }
}
