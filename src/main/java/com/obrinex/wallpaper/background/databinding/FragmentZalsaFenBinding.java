/*
 * Provides typed inflate and bind entry points for the parallax tab layout, returning results as
 * this class. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component overloads. Those call ViewDataBinding.inflateInternal, or the
 * inherited bind, with R.layout.fragment_tab_parallax. The constructor hands its five views to the
 * parent class.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.ParallaxTabBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_parallax, the parallax (3D) tab. The views are held by app.databinding.ParallaxTabBinding.
 */
public abstract class FragmentZalsaFenBinding extends ParallaxTabBinding {
  /**
   * The views go to the parent by position, so this order must match its parameter list.
   */
  protected FragmentZalsaFenBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivNotConnect,
      ConstraintLayout layoutNotConnect,
      RecyclerView rvZalsaFen,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToSetting) {
    super(_bindingComponent, _root, ivNotConnect, layoutNotConnect, rvZalsaFen, swfLayout, tvGoToSetting);
  }

  @NonNull
  public static FragmentZalsaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the inflated tree is added to root
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentZalsaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is fragment_tab_parallax, whose name differs from this class's name.
    return ViewDataBinding.<FragmentZalsaFenBinding>inflateInternal(inflater, R.layout.fragment_tab_parallax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZalsaFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentZalsaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentZalsaFenBinding>inflateInternal(inflater, R.layout.fragment_tab_parallax, null, false, component);
  }

  public static FragmentZalsaFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentZalsaFenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_tab_parallax, or the cast to this class
    // fails.
    return (FragmentZalsaFenBinding)bind(component, view, R.layout.fragment_tab_parallax);
  }
}
