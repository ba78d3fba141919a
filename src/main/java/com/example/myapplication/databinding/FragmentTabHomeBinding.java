/*
 * Binds the fragment_tab_home layout. Its image view, constraint layout, recycler view and swipe
 * refresh layout are exposed as final fields, and a TabHomeFragment can be held as a bindable
 * variable. Static bind and inflate overloads all delegate to ViewDataBinding with
 * R.layout.fragment_tab_home, and the short ones pass DataBindingUtil.getDefaultComponent(). The
 * variable is written through the abstract setter that a concrete subclass implements, and it is
 * read back through getHomeFragment().
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.ui.fragment.tabHome.TabHomeFragment;
import com.example.myapplication.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvHomeWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @Bindable
  protected TabHomeFragment mHomeFragment;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection, RecyclerView rvHomeWallpaper,
      SwipeRefreshLayout swfLayout) {
    // ViewDataBinding receives the root and field count before the views are stored; mHomeFragment
    // is not a constructor argument and is left unset here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvHomeWallpaper = rvHomeWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, Object component) {
    // The cast relies on the layout id picking this binding type, so the view must be a
    // fragment_tab_home root.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, with a null root and no attachment; the caller must add the view to a
    // hierarchy.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  /**
   * Subclasses decide how the fragment is stored and what gets refreshed; a null argument is
   * allowed by the annotation.
   */
  public abstract void setHomeFragment(@Nullable TabHomeFragment homeFragment);

  @Nullable
  public TabHomeFragment getHomeFragment() {
    // Returns the field directly, so the result is whatever the subclass setter last wrote, or
    // null if it has not written anything.
    return mHomeFragment;
  }
}
