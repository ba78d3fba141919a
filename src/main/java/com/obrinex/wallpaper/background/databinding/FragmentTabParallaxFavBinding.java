/*
 * Provides typed inflate and bind entry points for the parallax favourites layout, returning
 * results as this class. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overloads. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.fragment_tab_parallax_fav.
 * The constructor passes its five views on to the parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.EmptyFavBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_parallax_fav, the parallax favourites tab. The views are held by app.databinding.EmptyFavBinding.
 */
public abstract class FragmentTabParallaxFavBinding extends EmptyFavBinding {
  /**
   * The parent takes the views by position, so the order, including rvZalsaFen third, must match
   * its constructor.
   */
  protected FragmentTabParallaxFavBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivEmptyFav,
      ConstraintLayout layoutEmptyFav,
      RecyclerView rvZalsaFen,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToHome) {
    super(_bindingComponent, _root, ivEmptyFav, layoutEmptyFav, rvZalsaFen, swfLayout, tvGoToHome);
  }

  @NonNull
  public static FragmentTabParallaxFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabParallaxFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component and this layout id straight to inflateInternal.
    return ViewDataBinding.<FragmentTabParallaxFavBinding>inflateInternal(inflater, R.layout.fragment_tab_parallax_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabParallaxFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabParallaxFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a view group.
    return ViewDataBinding.<FragmentTabParallaxFavBinding>inflateInternal(inflater, R.layout.fragment_tab_parallax_fav, null, false, component);
  }

  public static FragmentTabParallaxFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabParallaxFavBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_tab_parallax_fav for the cast to this class to hold.
    return (FragmentTabParallaxFavBinding)bind(component, view, R.layout.fragment_tab_parallax_fav);
  }
}
