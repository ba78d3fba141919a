/*
 * Gives the fragment_tab_city_scape layout a typed holder: four final fields point at its image
 * view, constraint layout, recycler view and swipe refresh layout. Static bind adopts an existing
 * view, and inflate builds a fresh one. Each path calls into ViewDataBinding using
 * R.layout.fragment_tab_city_scape. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the instance.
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

public abstract class FragmentTabCityScapeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvCityScapeWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabCityScapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvCityScapeWallpaper, SwipeRefreshLayout swfLayout) {
    // ViewDataBinding is initialised before the view fields, as Java requires, and each field
    // keeps one view for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvCityScapeWallpaper = rvCityScapeWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabCityScapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCityScapeBinding bind(@NonNull View view, Object component) {
    // Passes the component first, as the base signature expects, then narrows the result with a
    // cast.
    return (FragmentTabCityScapeBinding)bind(component, view, R.layout.fragment_tab_city_scape);
  }

  @NonNull
  public static FragmentTabCityScapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabCityScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload, so a component change only has to be made there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabCityScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabCityScapeBinding>inflateInternal(inflater, R.layout.fragment_tab_city_scape, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabCityScapeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This form always inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTabCityScapeBinding>inflateInternal(inflater, R.layout.fragment_tab_city_scape, null, false, component);
  }
}
