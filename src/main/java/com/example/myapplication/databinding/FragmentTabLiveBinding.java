/*
 * Declares the typed view handles for the live wallpaper tab layout and the static ways to get a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.fragment_tab_live,
 * and both bind overloads end in the parent's bind with that same layout. The short forms fill in
 * DataBindingUtil's default component. A subclass locates the four views and passes them to the
 * constructor, which stores them in public final fields that callers read directly.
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

public abstract class FragmentTabLiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvLiveWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection, RecyclerView rvLiveWallpaper,
      SwipeRefreshLayout swfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvLiveWallpaper = rvLiveWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentTabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_live, null, false, component);
  }

  @NonNull
  public static FragmentTabLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent's bind returning a binding for fragment_tab_live.
    return (FragmentTabLiveBinding)bind(component, view, R.layout.fragment_tab_live);
  }
}
