/*
 * Gives typed access to the six views of the item_wallpaper_list_preview layout: the download and
 * love buttons, the set-wallpaper text button, a TransformationLayout, the wallpaper image and
 * layoutCTA. All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * this layout id. The concrete subclass passes the views in through the protected constructor,
 * which stores them in final fields.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.myapplication.R;
import com.skydoves.transformationlayout.TransformationLayout;

/**
 * Binding for item_wallpaper_list_preview: its views by field, in the generated (alphabetical) order.
 */
public abstract class ItemWallpaperListPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLove;

  @NonNull
  public final AppCompatTextView btnSetWallpaper;

  /**
   * Typed as the transformationlayout library's own view, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final TransformationLayout itemFolderTransformationLayout;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ConstraintLayout layoutCTA;

  /**
   * Arguments arrive in field order, matching slots 1 to 6 of the subclass's bindings array.
   * Swapping two of the same type, such as btnDownload and btnLove, would still compile but wire
   * the wrong views.
   */
  protected ItemWallpaperListPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnDownload, AppCompatImageView btnLove, AppCompatTextView btnSetWallpaper, TransformationLayout itemFolderTransformationLayout, ImageView ivWallpaper, ConstraintLayout layoutCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnLove = btnLove;
    this.btnSetWallpaper = btnSetWallpaper;
    this.itemFolderTransformationLayout = itemFolderTransformationLayout;
    this.ivWallpaper = ivWallpaper;
    this.layoutCTA = layoutCTA;
  }

  @NonNull
  public static ItemWallpaperListPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperListPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWallpaperListPreviewBinding>inflateInternal(inflater, R.layout.item_wallpaper_list_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperListPreviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemWallpaperListPreviewBinding>inflateInternal(inflater, R.layout.item_wallpaper_list_preview, null, false, component);
  }

  public static ItemWallpaperListPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperListPreviewBinding bind(@NonNull View view, Object component) {
    // The cast assumes view is the root of an item_wallpaper_list_preview layout.
    return (ItemWallpaperListPreviewBinding)bind(component, view, R.layout.item_wallpaper_list_preview);
  }
}
