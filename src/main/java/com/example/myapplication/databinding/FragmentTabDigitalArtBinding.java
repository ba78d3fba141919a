/*
 * Holds the four views of the fragment_tab_digital_art layout (image view, constraint layout,
 * recycler view and swipe refresh layout) in final fields, and provides static bind and inflate
 * overloads to obtain a binding. Every overload reaches ViewDataBinding with
 * R.layout.fragment_tab_digital_art. Those without a component argument read the DataBindingUtil
 * default component. Instances are concrete subclasses that pass their looked-up views to the
 * protected constructor.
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

public abstract class FragmentTabDigitalArtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvDigitalArtWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  protected FragmentTabDigitalArtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ConstraintLayout layoutNoConnection,
      RecyclerView rvDigitalArtWallpaper, SwipeRefreshLayout swfLayout) {
    // The base constructor runs first with the root and local field count; the view references are
    // then fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoConnection = layoutNoConnection;
    this.rvDigitalArtWallpaper = rvDigitalArtWallpaper;
    this.swfLayout = swfLayout;
  }

  @NonNull
  public static FragmentTabDigitalArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabDigitalArtBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding chosen for this layout id, so the passed view should be
    // the root of fragment_tab_digital_art.
    return (FragmentTabDigitalArtBinding)bind(component, view, R.layout.fragment_tab_digital_art);
  }

  @NonNull
  public static FragmentTabDigitalArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabDigitalArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabDigitalArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, root becomes the parent; when it is false, root only shapes the
    // layout parameters, and the caller still attaches the view.
    return ViewDataBinding.<FragmentTabDigitalArtBinding>inflateInternal(inflater, R.layout.fragment_tab_digital_art, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabDigitalArtBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent at all, so the returned root is unattached and lacks parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentTabDigitalArtBinding>inflateInternal(inflater, R.layout.fragment_tab_digital_art, null, false, component);
  }
}
