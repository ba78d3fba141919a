/*
 * Supplies typed inflate and bind entry points for a single wallpaper cell layout, returning
 * results as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overloads. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.item_wallpaper_list. The
 * constructor passes six views, including the AVLoadingIndicatorView, up to the parent.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.WallpaperDownloadItemBaseBinding;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

/**
 * Binding for R.layout.item_wallpaper_list, one wallpaper cell of the lists and grids. The views are held by app.databinding.WallpaperDownloadItemBaseBinding.
 */
public abstract class ItemWallpaperListBinding extends WallpaperDownloadItemBaseBinding {
  /**
   * The six views are forwarded positionally, so their order must match the parent's constructor.
   */
  protected ItemWallpaperListBinding(Object _bindingComponent,
      View _root,
      AVLoadingIndicatorView aviLoading,
      ImageView ivParallax,
      ImageView ivPlay,
      ImageView ivWallpaper,
      LinearLayout layoutCountDownload,
      TextView tvCountDownload) {
    super(_bindingComponent, _root, aviLoading, ivParallax, ivPlay, ivWallpaper, layoutCountDownload, tvCountDownload);
  }

  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the cell its layout params even when attachToRoot is false. In a list adapter,
    // attachToRoot is usually false so the list can add the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component and this layout id go straight to inflateInternal.
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the cell gets no layout params from a container until it is added to one.
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, null, false, component);
  }

  public static ItemWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_wallpaper_list.
    return (ItemWallpaperListBinding)bind(component, view, R.layout.item_wallpaper_list);
  }
}
