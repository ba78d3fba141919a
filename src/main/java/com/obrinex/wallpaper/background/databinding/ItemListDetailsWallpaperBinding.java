/*
 * Types the thirteen views of item_list_details_wallpaper that have ids: a PhotoView for the
 * image, a loading indicator, like, download and apply controls, an author block with several text
 * views, and a ConstraintLayout Group. The protected constructor stores each view once, and a
 * concrete subclass supplies them in constructor order after resolving them from the hierarchy.
 * Callers use the static inflate and bind overloads. The ones without a component add
 * DataBindingUtil's default component and pass through to the versions that call ViewDataBinding
 * with this layout's id.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

public abstract class ItemListDetailsWallpaperBinding extends ViewDataBinding {

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them together, whatever their own settings.
   */
  @NonNull
  public final Group groupBtnOption;

  /**
   * Typed as a LottieAnimationView rather than a plain ImageView, so it can play an animation as
   * well as show an image.
   */
  @NonNull
  public final LottieAnimationView ivApply;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final PhotoView ivWallpaper;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCTAReport;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Parameters follow field-name order, not layout order; a subclass must pass each view in its
   * matching slot, since a swap still compiles wherever the types agree, for example any two of
   * the five TextViews.
   */
  protected ItemListDetailsWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView aviLoading, Group groupBtnOption,
      LottieAnimationView ivApply, ImageView ivAuthor, ImageView ivDownload, ImageView ivLike,
      PhotoView ivWallpaper, RelativeLayout layoutAuthor, TextView tvAuthor, TextView tvCTAReport,
      TextView tvEmail, TextView tvTitle, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoading = aviLoading;
    this.groupBtnOption = groupBtnOption;
    this.ivApply = ivApply;
    this.ivAuthor = ivAuthor;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivWallpaper = ivWallpaper;
    this.layoutAuthor = layoutAuthor;
    this.tvAuthor = tvAuthor;
    this.tvCTAReport = tvCTAReport;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  /**
   * A non-null root with attachToRoot false supplies layout params without adding the view,
   * leaving insertion to the caller.
   */
  @NonNull
  public static ItemListDetailsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListDetailsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDetailsWallpaperBinding>inflateInternal(inflater, R.layout.item_list_details_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDetailsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListDetailsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListDetailsWallpaperBinding>inflateInternal(inflater, R.layout.item_list_details_wallpaper, null, false, component);
  }

  /**
   * Expects the root view of item_list_details_wallpaper, since the layout id passed on selects
   * which binding class is built.
   */
  public static ItemListDetailsWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemListDetailsWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListDetailsWallpaperBinding)bind(component, view, R.layout.item_list_details_wallpaper);
  }
}
