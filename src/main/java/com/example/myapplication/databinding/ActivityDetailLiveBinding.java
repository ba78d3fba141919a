/*
 * Declares the views of the live detail layout and the two variables bound to it, and offers
 * static factories that build an instance by inflating that layout or wrapping a view already
 * inflated from it. The inflate overloads lead to inflateInternal with the activity_detail_live
 * layout id, and the bind overloads lead to the base bind method. Overloads without a component
 * use the default binding component. The constructor only stores view references; storing
 * variables and refreshing views is left to the concrete subclass.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity;
import com.obrinex.wallpaper.ui.activity.detail.DetailViewModel;
import com.example.myapplication.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Each public view field is final and non-null and is fixed once in the constructor for the life
 * of the binding.
 */
public abstract class ActivityDetailLiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLove;

  @NonNull
  public final ImageView btnSetWallpaper;

  @NonNull
  public final Group groupTutorial;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutCTA;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCTAReport;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTouch;

  @NonNull
  public final AppCompatTextView tvUnderstood;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final View viewAlphaFullTouch;

  /**
   * The subclass setter writes this field, and the getter returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected DetailViewModel mDetailViewModel;

  /**
   * Returned as-is by getDetailActivity, and null until setDetailActivity is called.
   */
  @Bindable
  protected DetailActivity mDetailActivity;

  protected ActivityDetailLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDownload, AppCompatImageView btnLove, ImageView btnSetWallpaper,
      Group groupTutorial, ImageView ivAuthor, ImageView ivBack, LottieAnimationView ivGif,
      ImageView ivThumb, RelativeLayout layoutAuthor, ConstraintLayout layoutCTA,
      ConstraintLayout layoutLoading, PlayerView playerView, CircularProgressBar progressBar,
      TextView textProgress, TextView tvAuthor, TextView tvCTAReport, TextView tvEmail,
      TextView tvTitle, AppCompatTextView tvTouch, AppCompatTextView tvUnderstood,
      TextView tvWebsite, View viewAlphaFullTouch) {
    // _localFieldCount sizes the base class's table of observed fields, so it must cover every
    // slot the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnLove = btnLove;
    this.btnSetWallpaper = btnSetWallpaper;
    this.groupTutorial = groupTutorial;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.ivThumb = ivThumb;
    this.layoutAuthor = layoutAuthor;
    this.layoutCTA = layoutCTA;
    this.layoutLoading = layoutLoading;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.textProgress = textProgress;
    this.tvAuthor = tvAuthor;
    this.tvCTAReport = tvCTAReport;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
    this.tvTouch = tvTouch;
    this.tvUnderstood = tvUnderstood;
    this.tvWebsite = tvWebsite;
    this.viewAlphaFullTouch = viewAlphaFullTouch;
  }

  /**
   * Abstract so the concrete class decides which dirty bit a new view model sets and when a pass
   * follows.
   */
  public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

  @Nullable
  public DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  public abstract void setDetailActivity(@Nullable DetailActivity detailActivity);

  @Nullable
  public DetailActivity getDetailActivity() {
    return mDetailActivity;
  }

  @NonNull
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always comes from
    // activity_detail_live.
    return ViewDataBinding.<ActivityDetailLiveBinding>inflateInternal(inflater, R.layout.activity_detail_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityDetailLiveBinding>inflateInternal(inflater, R.layout.activity_detail_live, null, false, component);
  }

  public static ActivityDetailLiveBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build, and the cast expects the view to
    // have come from activity_detail_live.
    return (ActivityDetailLiveBinding)bind(component, view, R.layout.activity_detail_live);
  }
}
