/*
 * Gives typed access to the three views of the item_wallpaper_list layout: the image, the play
 * icon and the see-more layout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.myapplication.R;

/**
 * Binding for item_wallpaper_list: its views by field, in the generated (alphabetical) order.
 */
public abstract class ItemWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutSeeMore;

  /**
   * The view arguments come in the order the subclass reads them from its bindings array, slots 1
   * to 3; the fields are final and set only here.
   */
  protected ItemWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivPlay, ConstraintLayout layoutSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivPlay = ivPlay;
    this.layoutSeeMore = layoutSeeMore;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, null, false, component);
  }

  public static ItemWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperListBinding bind(@NonNull View view, Object component) {
    // The cast assumes view is the root of an item_wallpaper_list layout.
    return (ItemWallpaperListBinding)bind(component, view, R.layout.item_wallpaper_list);
  }
}
