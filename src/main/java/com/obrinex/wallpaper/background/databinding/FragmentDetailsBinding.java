/*
 * Wraps the wallpaper details layout: inflate builds the view tree and hands its root to bind,
 * which finds every required view by id, checking them in a fixed order. Two of the lookups return
 * the roots of nested layouts; these are wrapped in their own binding classes, so bottomSheet and
 * dialogRewardsAsk are bindings rather than views. The instance is built only after every lookup
 * has succeeded, so no field of a returned binding is null, and the first view not found stops the
 * process with its resource name.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.RewardsDialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.LayoutBottomSheetRecommendBinding;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

/**
 * View binding for R.layout.fragment_details: the wallpaper pager with its back/index bar, the option column, loading and guide overlays, the recommendations bottom sheet and the ask-rewards dialog.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  /**
   * A binding object for the nested recommendations layout; its views are reached through this
   * field rather than through the root.
   */
  @NonNull
  public final LayoutBottomSheetRecommendBinding bottomSheet;

  /**
   * Likewise a binding for the nested rewards dialog layout, not a view.
   */
  @NonNull
  public final RewardsDialogBinding dialogRewardsAsk;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * hiding it hides the whole option button set.
   */
  @NonNull
  public final Group groupBtnOption;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ConstraintLayout layoutBackControl;

  @NonNull
  public final LinearLayoutCompat layoutBlockAds;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutGuideDetails;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPercentLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * after checking it.
   */
  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AVLoadingIndicatorView aviLoading, @NonNull LayoutBottomSheetRecommendBinding bottomSheet, @NonNull RewardsDialogBinding dialogRewardsAsk, @NonNull Group groupBtnOption, @NonNull ImageView imgHome, @NonNull ImageView ivApply, @NonNull ImageView ivAuthor, @NonNull ImageView ivBack, @NonNull ImageView ivLike, @NonNull ConstraintLayout layoutBackControl, @NonNull LinearLayoutCompat layoutBlockAds, @NonNull CoordinatorLayout layoutBottomSheet, @NonNull ConstraintLayout layoutGuideDetails, @NonNull LinearLayoutCompat layoutLoading, @NonNull ConstraintLayout layoutOption, @NonNull LottieAnimationView lottieView, @NonNull TextView tvIndex, @NonNull TextView tvPercentLoading, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.bottomSheet = bottomSheet;
    this.dialogRewardsAsk = dialogRewardsAsk;
    this.groupBtnOption = groupBtnOption;
    this.imgHome = imgHome;
    this.ivApply = ivApply;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.layoutBackControl = layoutBackControl;
    this.layoutBlockAds = layoutBlockAds;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutGuideDetails = layoutGuideDetails;
    this.layoutLoading = layoutLoading;
    this.layoutOption = layoutOption;
    this.lottieView = lottieView;
    this.tvIndex = tvIndex;
    this.tvPercentLoading = tvPercentLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is left to addView so the
    // returned root is the layout's own view. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was missing.
    missingId: {
      id = R.id.aviLoading;
      // findChildViewById searches the root's descendants, not the root itself.
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Looked up as a plain View because it is the root of a nested layout, not a single widget.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The found view is passed to the nested layout's bind, which yields the object stored in
      // the bottomSheet field.
      LayoutBottomSheetRecommendBinding binding_bottomSheet = LayoutBottomSheetRecommendBinding.bind(bottomSheet);

      id = R.id.dialogRewardsAsk;
      View dialogRewardsAsk = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardsAsk == null) {
        break missingId;
      }
      // The rewards dialog root gets the same treatment, becoming a RewardsDialogBinding.
      RewardsDialogBinding binding_dialogRewardsAsk = RewardsDialogBinding.bind(dialogRewardsAsk);

      id = R.id.groupBtnOption;
      Group groupBtnOption = ViewBindings.findChildViewById(rootView, id);
      if (groupBtnOption == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutBackControl;
      ConstraintLayout layoutBackControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackControl == null) {
        break missingId;
      }

      id = R.id.layoutBlockAds;
      LinearLayoutCompat layoutBlockAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockAds == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutGuideDetails;
      ConstraintLayout layoutGuideDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideDetails == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      ConstraintLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPercentLoading;
      TextView tvPercentLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, aviLoading, binding_bottomSheet, binding_dialogRewardsAsk, groupBtnOption, imgHome, ivApply, ivAuthor, ivBack, ivLike, layoutBackControl, layoutBlockAds, layoutBottomSheet, layoutGuideDetails, layoutLoading, layoutOption, lottieView, tvIndex, tvPercentLoading, viewPager);
    }
    // getResourceName gives the package:id/name form of the missing id; if only tvIndex were
    // absent, the message would end in id/tvIndex, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
