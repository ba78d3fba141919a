/*
 * Holds the view handles for the nature wallpaper tab layout and the static entry points that
 * build a binding from it. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_tab_nature. The bind overloads end in the parent's bind with that same layout
 * id. Overloads without a component argument supply DataBindingUtil's default one. The constructor
 * receives the four views from a subclass and stores them once in public final fields.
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

public abstract class FragmentTabNatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvNatureWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabNatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvNatureWallpaper, SwipeRefreshLayout swfLayout) {
    // The parent receives the local field count first; the four views are stored afterward and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvNatureWallpaper = rvNatureWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabNatureBinding>inflateInternal(inflater, R.layout.fragment_tab_nature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTabNatureBinding>inflateInternal(inflater, R.layout.fragment_tab_nature, null, false, component);
  }

  @NonNull
  public static FragmentTabNatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabNatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the parent's bind yielding a binding for fragment_tab_nature.
    return (FragmentTabNatureBinding)bind(component, view, R.layout.fragment_tab_nature);
  }
}
