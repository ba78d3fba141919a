/*
 * Gives typed access to the views in the fragment_tab_black_and_white layout: an image view, a
 * constraint layout, a recycler view and a swipe refresh layout. Static bind wraps an existing
 * view, and static inflate creates a new tree from the layout. Both delegate to ViewDataBinding
 * with R.layout.fragment_tab_black_and_white. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component, which may be null if no default has been
 * registered.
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

public abstract class FragmentTabBlackAndWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvBlackAndWhite;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabBlackAndWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvBlackAndWhite, SwipeRefreshLayout swfLayout) {
    // The super call comes first, as Java requires; the views are then stored in final fields that
    // cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvBlackAndWhite = rvBlackAndWhite;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabBlackAndWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBlackAndWhiteBinding bind(@NonNull View view, Object component) {
    // The explicit cast narrows the ViewDataBinding returned for this layout id to the concrete
    // binding type.
    return (FragmentTabBlackAndWhiteBinding)bind(component, view, R.layout.fragment_tab_black_and_white);
  }

  @NonNull
  public static FragmentTabBlackAndWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBlackAndWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, except that the component is taken from the current
    // DataBindingUtil default rather than from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBlackAndWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabBlackAndWhiteBinding>inflateInternal(inflater, R.layout.fragment_tab_black_and_white, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabBlackAndWhiteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given here, so the root view's layout parameters from the XML are not applied
    // until the caller attaches it somewhere.
    return ViewDataBinding.<FragmentTabBlackAndWhiteBinding>inflateInternal(inflater, R.layout.fragment_tab_black_and_white, null, false, component);
  }
}
