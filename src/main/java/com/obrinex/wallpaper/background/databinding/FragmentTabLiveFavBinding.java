/*
 * Offers typed inflate and bind entry points for the live favourites layout and returns results as
 * this class. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component versions. Those versions call ViewDataBinding.inflateInternal, or
 * the inherited bind, with R.layout.fragment_tab_live_fav. The constructor only passes the five
 * views up to the parent.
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
import app.databinding.FavoriteScreenBaseBinding2;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_live_fav, the live-wallpaper favourites tab. The views are held by app.databinding.FavoriteScreenBaseBinding2.
 */
public abstract class FragmentTabLiveFavBinding extends FavoriteScreenBaseBinding2 {
  /**
   * The views are forwarded positionally, so this order must stay in step with the parent's
   * constructor.
   */
  protected FragmentTabLiveFavBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivEmptyFav,
      ConstraintLayout layoutEmptyFav,
      RecyclerView rvCategory,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToHome) {
    super(_bindingComponent, _root, ivEmptyFav, layoutEmptyFav, rvCategory, swfLayout, tvGoToHome);
  }

  @NonNull
  public static FragmentTabLiveFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view; if attachToRoot is true, the inflated tree is
    // added under root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabLiveFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged to inflateInternal alongside this layout id.
    return ViewDataBinding.<FragmentTabLiveFavBinding>inflateInternal(inflater, R.layout.fragment_tab_live_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabLiveFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabLiveFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentTabLiveFavBinding>inflateInternal(inflater, R.layout.fragment_tab_live_fav, null, false, component);
  }

  public static FragmentTabLiveFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabLiveFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of fragment_tab_live_fav.
    return (FragmentTabLiveFavBinding)bind(component, view, R.layout.fragment_tab_live_fav);
  }
}
