/*
 * Declares the typed fields of a data-bound wallpaper detail screen on top of an inherited
 * list-item binding. The constructor forwards thirteen views, from the loading indicator to the
 * author texts, to that parent and keeps eight in its own fields. Seven of those eight are the
 * same views the parent gets, and layoutOption is kept only here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperBinding;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

public abstract class WallpaperDetailBinding extends ItemListDetailsWallpaperBinding {
  /**
   * Stays 0, as in the super call, because no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LottieAnimationView ivApply;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final PhotoView ivWallpaper;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final Group groupBtnOption;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public WallpaperDetailBinding(Object _bindingComponent, View _root,
      @NonNull AVLoadingIndicatorView aviLoading, @NonNull Group groupBtnOption,
      @NonNull LottieAnimationView ivApply, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLike, @NonNull PhotoView ivWallpaper,
      @NonNull ConstraintLayout layoutOption, @NonNull RelativeLayout layoutAuthor,
      @NonNull TextView tvAuthor, @NonNull TextView tvCTAReport, @NonNull TextView tvEmail,
      @NonNull TextView tvTitle, @NonNull TextView tvWebsite) {
    // layoutOption is the one parameter left out of this call, and layoutAuthor plus the five
    // texts go only to the parent.
    super(_bindingComponent, _root, 0, aviLoading, groupBtnOption, ivApply, ivAuthor, ivDownload, ivLike,
        ivWallpaper, layoutAuthor, tvAuthor, tvCTAReport, tvEmail, tvTitle, tvWebsite);
    this.aviLoading = aviLoading;
    this.ivDownload = ivDownload;
    this.ivApply = ivApply;
    this.ivLike = ivLike;
    this.ivAuthor = ivAuthor;
    this.ivWallpaper = ivWallpaper;
    this.layoutOption = layoutOption;
    this.groupBtnOption = groupBtnOption;
  }
}
