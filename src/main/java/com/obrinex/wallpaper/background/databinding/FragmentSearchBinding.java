/*
 * Gathers the search fragment's fifteen child views into final fields over a ConstraintLayout
 * root. Inflation never attaches inside the inflater: the root is added to the parent afterwards
 * when asked, and then bound. bind walks the ids in the order the fields are declared and throws a
 * NullPointerException carrying the resource name of the first id that is absent. A layout missing
 * any of the fifteen views never yields a binding.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.applock.ads.natives.TemplateView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagContainerLayout;

/**
 * View binding for R.layout.fragment_search: the search bar, keyword tags, category grid, results list, no-result and loading states, the history drop-down and the native ad.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * flAds and nativeAds are separate views, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView ivNotResult;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHistoryOutSide;

  @NonNull
  public final ConstraintLayout layoutNotResult;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final TemplateView nativeAds;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvWallpaperSearch;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout flAds, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivLoading, @NonNull ImageView ivNotResult, @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout layoutHistory, @NonNull LinearLayout layoutHistoryOutSide, @NonNull ConstraintLayout layoutNotResult, @NonNull ConstraintLayout layoutSearchBar, @NonNull TemplateView nativeAds, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvWallpaperSearch, @NonNull TagContainerLayout tagContainerLayout) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flAds = flAds;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivNotResult = ivNotResult;
    this.ivSearch = ivSearch;
    this.layoutHistory = layoutHistory;
    this.layoutHistoryOutSide = layoutHistoryOutSide;
    this.layoutNotResult = layoutNotResult;
    this.layoutSearchBar = layoutSearchBar;
    this.nativeAds = nativeAds;
    this.rvCategory = rvCategory;
    this.rvHistory = rvHistory;
    this.rvWallpaperSearch = rvWallpaperSearch;
    this.tagContainerLayout = tagContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() wherever the screen is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given,
    // which bind's cast needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id left holding the id that was not found, and
    // the error path below turns it into a message.
    missingId: {
      id = R.id.edtSearch;
      // edtSearch is checked first, so a layout missing both it and any later view reports
      // edtSearch.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNotResult;
      ImageView ivNotResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNotResult == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutHistoryOutSide;
      LinearLayout layoutHistoryOutSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryOutSide == null) {
        break missingId;
      }

      id = R.id.layoutNotResult;
      ConstraintLayout layoutNotResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotResult == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      // The result is cast to TemplateView on assignment. A different view class under nativeAds
      // raises ClassCastException instead of the missing-view error.
      TemplateView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvWallpaperSearch;
      RecyclerView rvWallpaperSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaperSearch == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      // The last lookup: passing it means all fifteen views exist.
      TagContainerLayout tagContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, edtSearch, flAds, ivBack, ivLoading, ivNotResult, ivSearch, layoutHistory, layoutHistoryOutSide, layoutNotResult, layoutSearchBar, nativeAds, rvCategory, rvHistory, rvWallpaperSearch, tagContainerLayout);
    }
    // For example, a layout without rvHistory passes rvCategory and stops there, so the message
    // ends in id/rvHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing id is reported; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
