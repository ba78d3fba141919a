/*
 * Abstract data binding class for the category screen. The subclass finds the views and passes
 * them to the protected constructor. The layout's one variable is the CategoryActivity, set
 * through setCategoryActivity and read back with getCategoryActivity. The static inflate and bind
 * helpers all resolve to R.layout.activity_category, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.example.crossadseco.databinding.LayoutCrossBanner32050Binding;
import com.example.myapplication.R;
import com.obrinex.wallpaper.ui.activity.category.CategoryActivity;

/**
 * Binding for activity_category: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerAdsCategory;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout layoutBannerAdsOutCategory;

  @NonNull
  public final FrameLayout layoutCross;

  @NonNull
  public final ConstraintLayout layoutEmptyFav;

  @NonNull
  public final FrameLayout layoutNativeBannerAdsCategory;

  @NonNull
  public final RecyclerView rvCategoryWallpaper;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @NonNull
  public final TextView tvNameCategory;

  /**
   * A binding for the included cross banner layout, not a View; that layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCrossBanner32050Binding viewAdsCross;

  @Bindable
  protected CategoryActivity mCategoryActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityCategoryBindingImpl passes 0.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerAdsCategory, AppCompatImageView btnBack, LinearLayout layoutBannerAdsOutCategory, FrameLayout layoutCross, ConstraintLayout layoutEmptyFav, FrameLayout layoutNativeBannerAdsCategory, RecyclerView rvCategoryWallpaper, SwipeRefreshLayout swfLayout, TextView tvNameCategory, LayoutCrossBanner32050Binding viewAdsCross) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsCategory = bannerAdsCategory;
    this.btnBack = btnBack;
    this.layoutBannerAdsOutCategory = layoutBannerAdsOutCategory;
    this.layoutCross = layoutCross;
    this.layoutEmptyFav = layoutEmptyFav;
    this.layoutNativeBannerAdsCategory = layoutNativeBannerAdsCategory;
    this.rvCategoryWallpaper = rvCategoryWallpaper;
    this.swfLayout = swfLayout;
    this.tvNameCategory = tvNameCategory;
    this.viewAdsCross = viewAdsCross;
  }

  /**
   * The subclass implements this; it also marks the binding dirty and schedules a rebind.
   */
  public abstract void setCategoryActivity(@Nullable CategoryActivity categoryActivity);

  @Nullable
  public CategoryActivity getCategoryActivity() {
    // null until setCategoryActivity is called; until then the subclass's click handlers do
    // nothing.
    return mCategoryActivity;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent: the returned root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, Object component) {
    // For a view already inflated from activity_category; the cast relies on the layout id picking
    // this binding type.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
