/*
 * Binds the fragment_tab_animal layout: the binding exposes its image view, constraint layout,
 * recycler view and swipe refresh layout as final fields, and static bind and inflate overloads
 * build instances. Every path funnels into ViewDataBinding, either bind with the layout id or
 * inflateInternal. Overloads that omit the component use whatever
 * DataBindingUtil.getDefaultComponent() currently returns. Callers get a concrete subclass, since
 * this class is abstract.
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

public abstract class FragmentTabAnimalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvAnimalWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvAnimalWallpaper, SwipeRefreshLayout swfLayout) {
    // ViewDataBinding receives the binding component, root and field count first; only then are
    // the four views stored, each fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvAnimalWallpaper = rvAnimalWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabAnimalBinding bind(@NonNull View view, Object component) {
    // The view must be the root inflated from fragment_tab_animal, because that layout id selects
    // the binding type that this cast expects.
    return (FragmentTabAnimalBinding)bind(component, view, R.layout.fragment_tab_animal);
  }

  @NonNull
  public static FragmentTabAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentTabAnimalBinding>inflateInternal(inflater, R.layout.fragment_tab_animal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabAnimalBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentTabAnimalBinding>inflateInternal(inflater, R.layout.fragment_tab_animal, null, false, component);
  }
}
