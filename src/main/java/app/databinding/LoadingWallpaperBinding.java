/*
 * Declares the two typed view fields of a data-bound wallpaper loading layout, a PhotoView and a
 * loading indicator, which subclasses pass in once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

public abstract class LoadingWallpaperBinding extends ViewDataBinding {
  /**
   * Stays 0, matching the super call, since this layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final PhotoView ivWallpaper;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LoadingWallpaperBinding(Object _bindingComponent, View _root,
      @NonNull AVLoadingIndicatorView aviLoading, @NonNull PhotoView ivWallpaper) {
    super(_bindingComponent, _root, 0);
    this.aviLoading = aviLoading;
    this.ivWallpaper = ivWallpaper;
  }
}
