/*
 * Keeps typed references to the four views of the fragment_tab_abstract layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in a ViewDataBinding routine keyed by R.layout.fragment_tab_abstract. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so every instance is a concrete subclass that hands the looked-up views to the protected
 * constructor.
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

public abstract class FragmentTabAbstractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvAbstract;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection, RecyclerView rvAbstract,
      SwipeRefreshLayout swfLayout) {
    // The root view and local field count go to ViewDataBinding unchanged, and the final view
    // fields are assigned before the instance can be reached by any caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvAbstract = rvAbstract;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabAbstractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabAbstractBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and the layout id decides
    // which binding type comes back.
    return (FragmentTabAbstractBinding)bind(component, view, R.layout.fragment_tab_abstract);
  }

  @NonNull
  public static FragmentTabAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabAbstractBinding>inflateInternal(inflater, R.layout.fragment_tab_abstract, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabAbstractBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the view is left detached, so the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentTabAbstractBinding>inflateInternal(inflater, R.layout.fragment_tab_abstract, null, false, component);
  }
}
