/*
 * Looks up six named views under a CoordinatorLayout root and keeps them in final fields for
 * direct access. Both inflate overloads end in bind. bind searches for each id in turn and builds
 * the holder only after every view is found. A missing view ends in a NullPointerException that
 * carries that view's resource name. getRoot returns the CoordinatorLayout that bind cast from the
 * view it received.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

/**
 * View binding for R.layout.layout_bottom_sheet_recommend, the recommendations bottom sheet included as bottomSheet in fragment_details and fragment_set_up_success.
 */
public final class LayoutBottomSheetRecommendBinding implements ViewBinding {
  /**
   * Holds the cast root view and is exposed only through getRoot, separate from the named child
   * views.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View handle;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutBottomSheetRecommendBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrow, @NonNull AVLoadingIndicatorView aviLoading, @NonNull ConstraintLayout bottomSheetLayout, @NonNull View btnClose, @NonNull View handle, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.aviLoading = aviLoading;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.handle = handle;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet's own root rather than the parent, so
    // bind receives the right view. The root is then added by hand, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the search, so when a lookup returns null and breaks out, id
    // still holds the failing id. For example, if handle is missing, id is R.id.handle and the
    // message names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.aviLoading;
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. rootView must be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new LayoutBottomSheetRecommendBinding((CoordinatorLayout) rootView, arrow, aviLoading, bottomSheetLayout, btnClose, handle, rvRecommend);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
