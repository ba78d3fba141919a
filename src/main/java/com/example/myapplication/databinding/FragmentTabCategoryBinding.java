/*
 * Wraps the fragment_tab_category layout so that its image view, constraint layout, recycler view
 * and swipe refresh layout can be reached as fields instead of being looked up by id. Static bind
 * and inflate overloads build the binding. Each ends in ViewDataBinding with
 * R.layout.fragment_tab_category, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the protected constructor.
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

public abstract class FragmentTabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection, RecyclerView rvCategory,
      SwipeRefreshLayout swfLayout) {
    // The base class gets the root and local field count; the four final view references are set
    // right after and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvCategory = rvCategory;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCategoryBinding bind(@NonNull View view, Object component) {
    // If the view was not inflated from fragment_tab_category, the binding returned for this
    // layout id may not match this type, so the cast relies on the caller passing the right root.
    return (FragmentTabCategoryBinding)bind(component, view, R.layout.fragment_tab_category);
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view becomes a child of root; when it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_tab_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_tab_category, null, false, component);
  }
}
