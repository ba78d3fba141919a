/*
 * Declares the rate-app dialog's views as public final fields and offers static ways to inflate or
 * attach that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_rate_app layout, and both bind overloads end in ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor, whose parameter order a subclass must
 * match exactly.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myapplication.R;

@SuppressWarnings("unchecked")
public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView dialogRateAppCancel;

  @NonNull
  public final LottieAnimationView iconStarAnimation;

  @NonNull
  public final AppCompatImageView ivRating;

  /**
   * In the implementing subclass this field receives the mapped root view, slot 0, rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LottieAnimationView ratingFiveStarAnimation;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The five star fields are plain Views, so only View members such as visibility and click
   * listeners are available on them.
   */
  @NonNull
  public final View viewFiveStar;

  @NonNull
  public final View viewFourStar;

  @NonNull
  public final View viewOneStar;

  @NonNull
  public final View viewThreeStar;

  @NonNull
  public final View viewTwoStar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored unchanged in the field of the same name.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAction, ConstraintLayout constraintLayout2,
      AppCompatImageView dialogRateAppCancel, LottieAnimationView iconStarAnimation,
      AppCompatImageView ivRating, ConstraintLayout layoutAll,
      LinearLayoutCompat linearLayoutCompat, LottieAnimationView ratingFiveStarAnimation,
      TextView tvBad, TextView tvGood, AppCompatTextView tvTitle, View viewFiveStar,
      View viewFourStar, View viewOneStar, View viewThreeStar, View viewTwoStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.constraintLayout2 = constraintLayout2;
    this.dialogRateAppCancel = dialogRateAppCancel;
    this.iconStarAnimation = iconStarAnimation;
    this.ivRating = ivRating;
    this.layoutAll = layoutAll;
    this.linearLayoutCompat = linearLayoutCompat;
    this.ratingFiveStarAnimation = ratingFiveStarAnimation;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
    this.viewFiveStar = viewFiveStar;
    this.viewFourStar = viewFourStar;
    this.viewOneStar = viewOneStar;
    this.viewThreeStar = viewThreeStar;
    this.viewTwoStar = viewTwoStar;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as well as
    // bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the overloads that omit it pass DataBindingUtil's default component
    // instead.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the same inflation as the single-argument overload but with
    // a caller-chosen component.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  /**
   * For a view that already holds the dialog_rate_app layout, for example one inflated without
   * data binding.
   */
  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast assumes the view
    // came from dialog_rate_app.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
