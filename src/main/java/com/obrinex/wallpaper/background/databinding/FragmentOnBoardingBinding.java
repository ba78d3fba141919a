/*
 * Binds the onboarding fragment's nine child views, found under a ConstraintLayout root, to final
 * fields. inflate builds the view tree detached and then routes it through bind. bind resolves the
 * ids in declaration order and fails with a NullPointerException that names the first id it cannot
 * find. The fragment reaches the root through getRoot.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;

/**
 * View binding for R.layout.fragment_on_boarding: the category grid to pick three favourites from, with skip, apply and go-home buttons.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivNotConnect;

  @NonNull
  public final ConstraintLayout layoutNotConnect;

  @NonNull
  public final RecyclerView rvCategoryBoarding;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGoToHome;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers get instances only from bind, after each of the nine views has been found.
   */
  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivLoading, @NonNull AppCompatImageView ivNotConnect, @NonNull ConstraintLayout layoutNotConnect, @NonNull RecyclerView rvCategoryBoarding, @NonNull TextView tvApply, @NonNull TextView tvGoToHome, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvCategoryBoarding = rvCategoryBoarding;
    this.tvApply = tvApply;
    this.tvGoToHome = tvGoToHome;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself rather than parent, which the
    // ConstraintLayout cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so a parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is a single exit for any failed lookup. Each break lands on the error
    // path below, with id still naming the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      // The generic lookup's result is cast to LottieAnimationView on assignment. A view of
      // another class under this id raises ClassCastException here instead of the missing-view
      // error.
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNotConnect;
      AppCompatImageView ivNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivNotConnect == null) {
        break missingId;
      }

      id = R.id.layoutNotConnect;
      ConstraintLayout layoutNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotConnect == null) {
        break missingId;
      }

      id = R.id.rvCategoryBoarding;
      RecyclerView rvCategoryBoarding = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryBoarding == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvGoToHome;
      TextView tvGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is cast to
      // ConstraintLayout.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, ivBack, ivLoading, ivNotConnect, layoutNotConnect, rvCategoryBoarding, tvApply, tvGoToHome, tvSkip, tvTitle);
    }
    // For example, if tvSkip is absent, the lookups pass through tvGoToHome and stop at tvSkip, so
    // the message ends in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
