/*
 * Abstract binding base that stores seven views from a subclass in final public fields: a loading
 * indicator, two AppCompatImageViews, two FrameLayouts and two AppCompatTextViews. The constructor
 * only assigns them, in the order its parameters list them. It adds no behaviour beyond
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public abstract class HomeScreenBindingBase extends ViewDataBinding {
  public HomeScreenBindingBase(Object _bindingComponent, View _root,
      AVLoadingIndicatorView aviLoading, AppCompatImageView ivWallpaperDouble,
      AppCompatImageView ivWallpaperDouble2, FrameLayout layoutHome, FrameLayout layoutLock,
      AppCompatTextView tvDate, AppCompatTextView tvTime) {
    // The 0 is the count of observable local fields, equal to LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.aviLoading = aviLoading;
    this.ivWallpaperDouble = ivWallpaperDouble;
    this.ivWallpaperDouble2 = ivWallpaperDouble2;
    this.layoutHome = layoutHome;
    this.layoutLock = layoutLock;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AVLoadingIndicatorView aviLoading;

  public final AppCompatImageView ivWallpaperDouble;

  public final AppCompatImageView ivWallpaperDouble2;

  public final FrameLayout layoutHome;

  public final FrameLayout layoutLock;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvTime;
}
