/*
 * Abstract binding base whose constructor receives fifteen views: a PlayerView, image views, a
 * LottieAnimationView, a loading indicator, a Group, a RelativeLayout, a ConstraintLayout and five
 * text views. It passes fourteen of them to ItemListDetailsWallpaperLiveBinding, in that class's
 * parameter order, which differs from its own. It then keeps eight in its own final fields.
 * layoutOption is stored only here, while groupBtnOption, layoutAuthor and the five text views go
 * only to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperLiveBinding;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public abstract class VideoDetailBindingBase extends ItemListDetailsWallpaperLiveBinding {
  public VideoDetailBindingBase(Object _bindingComponent, View _root,
      AVLoadingIndicatorView aviLoading, LottieAnimationView ivApply, ImageView ivAuthor,
      ImageView ivDownload, ImageView ivLike, ImageView ivThumb, ConstraintLayout layoutOption,
      PlayerView playerView, Group groupBtnOption, RelativeLayout layoutAuthor, TextView tvAuthor,
      TextView tvCTAReport, TextView tvEmail, TextView tvTitle, TextView tvWebsite) {
    // The 0 is the same value as LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0, aviLoading, groupBtnOption, ivApply, ivAuthor, ivDownload, ivLike,
        ivThumb, layoutAuthor, playerView, tvAuthor, tvCTAReport, tvEmail, tvTitle, tvWebsite);
    // These assignments run after the parent constructor returns, so nothing the parent
    // constructor does can see these fields set yet.
    this.aviLoading = aviLoading;
    this.ivApply = ivApply;
    this.ivAuthor = ivAuthor;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.layoutOption = layoutOption;
    this.playerView = playerView;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AVLoadingIndicatorView aviLoading;

  public final LottieAnimationView ivApply;

  public final ImageView ivAuthor;

  public final ImageView ivDownload;

  public final ImageView ivLike;

  public final ImageView ivThumb;

  public final ConstraintLayout layoutOption;

  public final PlayerView playerView;
}
