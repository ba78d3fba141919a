/*
 * Wraps the inflated item_detal_live_wallpaper layout and exposes its media3 PlayerView as a
 * typed, non-null field. Instances come from static overloads: those without a component argument
 * look up DataBindingUtil's default component and delegate. The component-taking versions call
 * ViewDataBinding with this layout's id, either inflating a new hierarchy or mapping an existing
 * root view.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.obrinex.wallpaper.background.R;

public abstract class ItemDetalLiveWallpaperBinding extends ViewDataBinding {

  /**
   * Captured by the constructor and final, so it always refers to the PlayerView found in the
   * hierarchy this binding was built from.
   */
  @NonNull
  public final PlayerView playerView;

  protected ItemDetalLiveWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ItemDetalLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetalLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetalLiveWallpaperBinding>inflateInternal(inflater, R.layout.item_detal_live_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates detached: with a null parent and attachToRoot false, the root view carries no parent
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ItemDetalLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetalLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetalLiveWallpaperBinding>inflateInternal(inflater, R.layout.item_detal_live_wallpaper, null, false, component);
  }

  public static ItemDetalLiveWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDetalLiveWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the cast result of ViewDataBinding.bind, which needs the view to be a root of
    // item_detal_live_wallpaper for the cast to hold.
    return (ItemDetalLiveWallpaperBinding)bind(component, view, R.layout.item_detal_live_wallpaper);
  }
}
