/*
 * Types the fourteen id'd views of item_list_details_wallpaper_live. They match the still-image
 * details item above, except that a media3 PlayerView plus an ImageView named ivThumb replace the
 * PhotoView. Fields are final and set once by the protected constructor. The static overloads
 * inflate the layout or bind an existing root, and the versions without a component fill in
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public abstract class ItemListDetailsWallpaperLiveBinding extends ViewDataBinding {

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  /**
   * Changing the visibility of this ConstraintLayout Group applies it to every view it references,
   * so they are shown or hidden together.
   */
  @NonNull
  public final Group groupBtnOption;

  @NonNull
  public final LottieAnimationView ivApply;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  /**
   * Kept apart from playerView, so a still image and the video surface can be handled
   * independently in the same item.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final PlayerView playerView;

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
   * Views arrive in field-name order; because several parameters share a type, such as the four
   * ImageViews and five TextViews, a misordered call still compiles, so the subclass must keep
   * each slot matched to its name.
   */
  protected ItemListDetailsWallpaperLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView aviLoading, Group groupBtnOption,
      LottieAnimationView ivApply, ImageView ivAuthor, ImageView ivDownload, ImageView ivLike,
      ImageView ivThumb, RelativeLayout layoutAuthor, PlayerView playerView, TextView tvAuthor,
      TextView tvCTAReport, TextView tvEmail, TextView tvTitle, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoading = aviLoading;
    this.groupBtnOption = groupBtnOption;
    this.ivApply = ivApply;
    this.ivAuthor = ivAuthor;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.layoutAuthor = layoutAuthor;
    this.playerView = playerView;
    this.tvAuthor = tvAuthor;
    this.tvCTAReport = tvCTAReport;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Supplying the parent with attachToRoot false gives the root proper layout params without
   * adding it to the parent.
   */
  @NonNull
  public static ItemListDetailsWallpaperLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListDetailsWallpaperLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDetailsWallpaperLiveBinding>inflateInternal(inflater, R.layout.item_list_details_wallpaper_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDetailsWallpaperLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListDetailsWallpaperLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListDetailsWallpaperLiveBinding>inflateInternal(inflater, R.layout.item_list_details_wallpaper_live, null, false, component);
  }

  /**
   * Expects the root view of item_list_details_wallpaper_live; the layout id passed on decides
   * which binding class is returned.
   */
  public static ItemListDetailsWallpaperLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemListDetailsWallpaperLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListDetailsWallpaperLiveBinding)bind(component, view, R.layout.item_list_details_wallpaper_live);
  }
}
