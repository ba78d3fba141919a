/*
 * Holds typed references to the views of the activity_detail layout and two bindable variables: a
 * DetailViewModel and a DetailActivity. Each variable has a getter here and an abstract setter
 * that a concrete subclass must supply. Instances come only from the static inflate and bind
 * methods, which pass R.layout.activity_detail to the data binding library. That library then runs
 * the protected constructor, which just stores each view it is handed.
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
import com.airbnb.lottie.LottieAnimationView;
import com.example.myapplication.R;
import com.obrinex.wallpaper.background.util.customView.zoomImage.ZoomImageview;
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity;
import com.obrinex.wallpaper.ui.activity.detail.DetailViewModel;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binding for activity_detail: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once in the constructor. A reference read from the
   * binding therefore keeps pointing at the same view for as long as the binding lives.
   */
  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLove;

  @NonNull
  public final AppCompatTextView btnSetWallpaper;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * tutorial views can be shown or hidden together.
   */
  @NonNull
  public final Group groupTutorial;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final ZoomImageview ivWallpaper;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutCTA;

  @NonNull
  public final ConstraintLayout layoutLoading;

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

  @NonNull
  public final View viewLoad;

  @Bindable
  protected DetailViewModel mDetailViewModel;

  @Bindable
  protected DetailActivity mDetailActivity;

  /**
   * Arguments are matched to fields by position, and several share a type: six TextViews and three
   * AppCompatTextViews. Swapping two of them still compiles but binds the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnDownload, AppCompatImageView btnLove, AppCompatTextView btnSetWallpaper, Group groupTutorial, ImageView ivAuthor, ImageView ivBack, LottieAnimationView ivGif, ZoomImageview ivWallpaper, RelativeLayout layoutAuthor, ConstraintLayout layoutCTA, ConstraintLayout layoutLoading, CircularProgressBar progressBar, TextView textProgress, TextView tvAuthor, TextView tvCTAReport, TextView tvEmail, TextView tvTitle, AppCompatTextView tvTouch, AppCompatTextView tvUnderstood, TextView tvWebsite, View viewAlphaFullTouch, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnLove = btnLove;
    this.btnSetWallpaper = btnSetWallpaper;
    this.groupTutorial = groupTutorial;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.ivWallpaper = ivWallpaper;
    this.layoutAuthor = layoutAuthor;
    this.layoutCTA = layoutCTA;
    this.layoutLoading = layoutLoading;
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
    this.viewLoad = viewLoad;
  }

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
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent. When attachToRoot is true, root must be a non-null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated in favour of the overload without a component. inflateInternal inflates
    // R.layout.activity_detail through DataBindingUtil and returns the result typed as this class.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself, for example with Activity.setContentView.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library's generated mapper which binding to build over the given
    // view. The cast narrows the ViewDataBinding it returns to this type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
