/*
 * Exposes the views of the recommended wallpaper tab layout and the static ways to get a binding
 * for it. Each inflate form ends in inflateInternal with R.layout.fragment_tab_recommend. Each
 * bind form ends in the parent's bind with the same layout id. The shorter overloads pass
 * DataBindingUtil's default component down to the longer ones. The constructor stores the icon,
 * the no-connection layout, the list and the swipe-refresh container in public final fields.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.myapplication.R;

public abstract class FragmentTabRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvRecommendWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvRecommendWallpaper, SwipeRefreshLayout swfLayout) {
    // The local field count goes to the parent; the four view references are then fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvRecommendWallpaper = rvRecommendWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabRecommendBinding>inflateInternal(inflater, R.layout.fragment_tab_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root to place itself.
    return ViewDataBinding.<FragmentTabRecommendBinding>inflateInternal(inflater, R.layout.fragment_tab_recommend, null, false, component);
  }

  @NonNull
  public static FragmentTabRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the parent's bind returns a binding for fragment_tab_recommend.
    return (FragmentTabRecommendBinding)bind(component, view, R.layout.fragment_tab_recommend);
  }
}
