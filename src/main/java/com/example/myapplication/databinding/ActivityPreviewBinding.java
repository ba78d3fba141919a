/*
 * Declares typed handles for the preview screen's views, a bindable preview activity variable, and
 * static factories that inflate or bind the activity_preview layout. The protected constructor
 * stores 21 views plus the cross banner, which is held as a nested binding rather than a raw view;
 * a concrete subclass supplies them all. setPreviewActivity is abstract, so storing
 * mPreviewActivity is left to the subclass, and getPreviewActivity returns whatever was stored.
 * The short inflate and bind forms pass DataBindingUtil's default component to the longer ones.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity;
import com.example.crossadseco.databinding.LayoutCrossBanner32050Binding;
import com.example.myapplication.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @Bindable
  protected PreviewActivity mPreviewActivity;

  @NonNull
  public final LinearLayout bannerAdsPreview;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutBannerAdsOutPreview;

  /**
   * The frame that holds the cross banner layout; the banner's own views are reached through
   * viewAdsCross.
   */
  @NonNull
  public final FrameLayout layoutCross;

  @NonNull
  public final ConstraintLayout layoutLoading;

  /**
   * A second loading overlay, separate from layoutLoading; each has its own progress bar field.
   */
  @NonNull
  public final ConstraintLayout layoutLoadingOnStart;

  @NonNull
  public final FrameLayout layoutNativeBannerAdsPreview;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final CircularProgressBar progressBarOnStart;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCTAReport;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  /**
   * A nested binding object, not a View. Reach the banner's views through its own fields.
   */
  @NonNull
  public final LayoutCrossBanner32050Binding viewAdsCross;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * _localFieldCount goes to the superclass as the number of observed fields. Every other argument
   * is stored as given, in the field of the same name, including the already built viewAdsCross
   * binding.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerAdsPreview, ImageView ivAuthor, ImageView ivBack, ImageView ivBackground,
      RelativeLayout layoutAuthor, LinearLayout layoutBannerAdsOutPreview, FrameLayout layoutCross,
      ConstraintLayout layoutLoading, ConstraintLayout layoutLoadingOnStart,
      FrameLayout layoutNativeBannerAdsPreview, CircularProgressBar progressBar,
      CircularProgressBar progressBarOnStart, TextView textProgress, TextView tvAuthor,
      TextView tvCTAReport, TextView tvEmail, TextView tvNameCategory, TextView tvTitle,
      TextView tvWebsite, LayoutCrossBanner32050Binding viewAdsCross, View viewLoad,
      ViewPager2 vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsPreview = bannerAdsPreview;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.layoutAuthor = layoutAuthor;
    this.layoutBannerAdsOutPreview = layoutBannerAdsOutPreview;
    this.layoutCross = layoutCross;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingOnStart = layoutLoadingOnStart;
    this.layoutNativeBannerAdsPreview = layoutNativeBannerAdsPreview;
    this.progressBar = progressBar;
    this.progressBarOnStart = progressBarOnStart;
    this.textProgress = textProgress;
    this.tvAuthor = tvAuthor;
    this.tvCTAReport = tvCTAReport;
    this.tvEmail = tvEmail;
    this.tvNameCategory = tvNameCategory;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
    this.viewAdsCross = viewAdsCross;
    this.viewLoad = viewLoad;
    this.vpPreview = vpPreview;
  }

  /**
   * Each concrete subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setPreviewActivity(@Nullable PreviewActivity previewActivity);

  @Nullable
  public PreviewActivity getPreviewActivity() {
    // Returns the stored reference, which may be null if setPreviewActivity was never called or
    // was given null.
    return mPreviewActivity;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_preview and returns its binding; attachToRoot true adds the
    // result to root when root is non-null.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against the activity_preview layout id and narrows it to this
    // type.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
