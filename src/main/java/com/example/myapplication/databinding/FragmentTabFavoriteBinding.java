/*
 * Binds the fragment_tab_favorite layout, which has an image view, a constraint layout, a recycler
 * view, a swipe refresh layout and two text views, each exposed as a final field. Static bind
 * wraps an existing view, and inflate creates a new tree. Both go through ViewDataBinding with
 * R.layout.fragment_tab_favorite. Overloads that skip the component use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, callers always receive a
 * concrete subclass.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.myapplication.R;

public abstract class FragmentTabFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyFav;

  @NonNull
  public final ConstraintLayout layoutEmptyFav;

  @NonNull
  public final RecyclerView rvFavoriteWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  protected FragmentTabFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyFav, ConstraintLayout layoutEmptyFav, RecyclerView rvFavoriteWallpaper,
      SwipeRefreshLayout swfLayout, TextView tv1, TextView tv2) {
    // The base class is set up first; then all six views are stored, in the order the constructor
    // parameters list them, so any subclass must pass them in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyFav = ivEmptyFav;
    this.layoutEmptyFav = layoutEmptyFav;
    this.rvFavoriteWallpaper = rvFavoriteWallpaper;
    this.swfLayout = swfLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static FragmentTabFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabFavoriteBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view's layout is fragment_tab_favorite, since the layout id decides
    // which binding class the base call returns.
    return (FragmentTabFavoriteBinding)bind(component, view, R.layout.fragment_tab_favorite);
  }

  @NonNull
  public static FragmentTabFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, using whatever default component is currently
    // registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabFavoriteBinding>inflateInternal(inflater, R.layout.fragment_tab_favorite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attachment here, so the caller is responsible for placing getRoot() in a
    // view hierarchy.
    return ViewDataBinding.<FragmentTabFavoriteBinding>inflateInternal(inflater, R.layout.fragment_tab_favorite, null, false, component);
  }
}
