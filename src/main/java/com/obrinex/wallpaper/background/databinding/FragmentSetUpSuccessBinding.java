/*
 * Resolves the set-up-success screen's views under a ConstraintLayout root. For the bottomSheet
 * id, it builds a nested LayoutBottomSheetRecommendBinding from the found view instead of storing
 * the raw view. inflate produces the tree detached, optionally adds it to the parent, and passes
 * it to bind. bind checks ids in a fixed order and throws a NullPointerException naming the first
 * one missing.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.LayoutBottomSheetRecommendBinding;

/**
 * View binding for R.layout.fragment_set_up_success: the success background, back and go-home buttons, the ad frame and the recommendations bottom sheet.
 */
public final class FragmentSetUpSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * The nested binding for the included sheet; the sheet's own views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutBottomSheetRecommendBinding bottomSheet;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final TextView tvGoToHome;

  /**
   * Receives the nested binding rather than the bottomSheet view itself; only bind calls this.
   */
  private FragmentSetUpSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull LayoutBottomSheetRecommendBinding bottomSheet, @NonNull FrameLayout flAds, @NonNull ImageView imgBack, @NonNull CoordinatorLayout layoutBottomSheet, @NonNull TextView tvGoToHome) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomSheet = bottomSheet;
    this.flAds = flAds;
    this.imgBack = imgBack;
    this.layoutBottomSheet = layoutBottomSheet;
    this.tvGoToHome = tvGoToHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which the ConstraintLayout
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_set_up_success, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Looked up as a plain View, since the field stores the nested binding built from it.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found and before flAds and the rest
      // are checked. Its bind therefore runs even when a later lookup fails and no
      // FragmentSetUpSuccessBinding is returned.
      LayoutBottomSheetRecommendBinding binding_bottomSheet = LayoutBottomSheetRecommendBinding.bind(bottomSheet);

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvGoToHome;
      TextView tvGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToHome == null) {
        break missingId;
      }

      // Reached only when all six ids were found; the root must be a ConstraintLayout for the cast
      // to hold.
      return new FragmentSetUpSuccessBinding((ConstraintLayout) rootView, bg, binding_bottomSheet, flAds, imgBack, layoutBottomSheet, tvGoToHome);
    }
    // For example, a layout lacking imgBack passes flAds and stops there, so the message ends in
    // id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
