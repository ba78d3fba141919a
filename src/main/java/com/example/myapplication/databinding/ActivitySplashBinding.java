/*
 * Binds the activity_splash layout's two views, a ProgressBar and a media3 PlayerView, and
 * declares no bindable variables, so it has no setters or getters. The static inflate methods
 * inflate R.layout.activity_splash, and bind wraps an existing view of that layout, all through
 * the data binding library.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.example.myapplication.R;

/**
 * Binding for activity_splash: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final PlayerView playerView;

  /**
   * pbProcessing and playerView have different types, so passing them in swapped order would not
   * compile.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProcessing, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProcessing = pbProcessing;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, Object component) {
    // The layout id tells the generated mapper which binding to build. The cast narrows the
    // result.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
