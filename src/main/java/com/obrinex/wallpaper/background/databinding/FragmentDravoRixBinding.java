/*
 * Wraps the fragment_dravo_rix layout: inflate creates the tree from that layout and passes its
 * root to bind, which finds each required view by id and builds the binding only when all were
 * found. The root must be a ConstraintLayout, and a missing view ends in a NullPointerException
 * naming its resource. Callers reach the loading indicator, ad frame, option buttons, thumbnail
 * and preview through the final fields set by the private constructor.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.dynamic.DynamicPreview;

/**
 * View binding for R.layout.fragment_dravo_rix: the blurred thumbnail behind the parallax preview, the option column, the ad frame and the ad blocker.
 */
public final class FragmentDravoRixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final FrameLayout flAds;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupBtnOption;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivThumbParallax;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutBlockAds;

  @NonNull
  public final ConstraintLayout layoutOption;

  /**
   * Declared with the app's DynamicPreview type, so it is used through that class's own methods.
   */
  @NonNull
  public final DynamicPreview parallaxView;

  /**
   * Private: bind is the only caller, and it passes a non-null value for every argument.
   */
  private FragmentDravoRixBinding(@NonNull ConstraintLayout rootView, @NonNull AVLoadingIndicatorView aviLoading, @NonNull FrameLayout flAds, @NonNull Group groupBtnOption, @NonNull ImageView ivApply, @NonNull ImageView ivAuthor, @NonNull ImageView ivBack, @NonNull ImageView ivLike, @NonNull ImageView ivThumbParallax, @NonNull View layoutBlockAds, @NonNull ConstraintLayout layoutOption, @NonNull DynamicPreview parallaxView) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.flAds = flAds;
    this.groupBtnOption = groupBtnOption;
    this.ivApply = ivApply;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivThumbParallax = ivThumbParallax;
    this.layoutBlockAds = layoutBlockAds;
    this.layoutOption = layoutOption;
    this.parallaxView = parallaxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDravoRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDravoRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while false defers attaching to addView;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dravo_rix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, because inflate was called with
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static FragmentDravoRixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing one, checked
    // in the order the fields are declared from aviLoading to parallaxView.
    missingId: {
      id = R.id.aviLoading;
      // findChildViewById searches below the root, so a view whose id is on the root itself is not
      // matched.
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.groupBtnOption;
      Group groupBtnOption = ViewBindings.findChildViewById(rootView, id);
      if (groupBtnOption == null) {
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

      id = R.id.ivThumbParallax;
      ImageView ivThumbParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbParallax == null) {
        break missingId;
      }

      id = R.id.layoutBlockAds;
      // Found as a View to match the field's type, so any widget with this id is accepted.
      View layoutBlockAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockAds == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      ConstraintLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.parallaxView;
      DynamicPreview parallaxView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws a ClassCastException
      // here.
      return new FragmentDravoRixBinding((ConstraintLayout) rootView, aviLoading, flAds, groupBtnOption, ivApply, ivAuthor, ivBack, ivLike, ivThumbParallax, layoutBlockAds, layoutOption, parallaxView);
    }
    // The resource name is looked up only on failure; with flAds absent the message ends in
    // id/flAds, because aviLoading was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
