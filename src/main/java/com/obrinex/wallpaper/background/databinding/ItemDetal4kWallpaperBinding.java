/*
 * Gives typed access to a layout whose one referenced view is a ZoomImageview, and offers three
 * ways to get it: inflating the layout under an optional parent, inflating it with no parent, or
 * binding a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to its component-taking twin. That twin passes
 * R.layout.item_detal_4k_wallpaper to ViewDataBinding, so the concrete binding class for that
 * layout is the one built.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.zoomImage.ZoomImageview;

public abstract class ItemDetal4kWallpaperBinding extends ViewDataBinding {

  /**
   * Assigned once by the constructor from the inflated hierarchy and final afterwards, so callers
   * can hold on to it for the whole life of the binding.
   */
  @NonNull
  public final ZoomImageview ivWallpaper;

  protected ItemDetal4kWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageview ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
  }

  /**
   * When root is non-null and attachToRoot is false, LayoutInflater uses root only to build layout
   * params, the usual pattern for adapter items whose parent adds them itself.
   */
  @NonNull
  public static ItemDetal4kWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetal4kWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetal4kWallpaperBinding>inflateInternal(inflater, R.layout.item_detal_4k_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetal4kWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetal4kWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetal4kWallpaperBinding>inflateInternal(inflater, R.layout.item_detal_4k_wallpaper, null, false, component);
  }

  /**
   * The view has to be the root inflated from this layout, because the layout id passed on is what
   * picks the binding class.
   */
  public static ItemDetal4kWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDetal4kWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetal4kWallpaperBinding)bind(component, view, R.layout.item_detal_4k_wallpaper);
  }
}
