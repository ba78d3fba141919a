/*
 * Media3 player listener installed on each live row's ExoPlayer when the row is bound. Once
 * playback actually starts, it hides the loading indicator and the still thumbnail and shows the
 * like icon. It then picks between the apply and download buttons from the stored
 * "isDeviceSupportLiveWallpaper" preference, read through the adapter's prefs, so those must
 * already be assigned.
 */
package app.wallpaper.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.VideoDetailBindingBase;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements Player.Listener {
    public final WallpaperDetailAdapter.LiveViewHolder holder;
    public final WallpaperDetailAdapter adapter;

    public PlayerStateListener(WallpaperDetailAdapter.LiveViewHolder liveViewHolder, WallpaperDetailAdapter wallpaperDetailAdapter) {
        this.holder = liveViewHolder;
        this.adapter = wallpaperDetailAdapter;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Only the transition into playing changes views; pausing or stopping leaves them as they
        // are, so the thumbnail stays hidden after the first start.
        if (isPlaying) {
            WallpaperDetailAdapter.LiveViewHolder liveViewHolder = holder;
            liveViewHolder.binding.aviLoading.hide();
            VideoDetailBindingBase videoDetailBindingBase = liveViewHolder.binding;
            View view = videoDetailBindingBase.ivThumb;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivThumb");
            view.setVisibility(View.GONE);
            ImageView likeImage = videoDetailBindingBase.ivLike;
            Intrinsics.checkNotNullExpressionValue(likeImage, "binding.ivLike");
            ViewUtils.show2(likeImage);
            // The default -1 covers a missing key. Only a stored 0 shows download instead of
            // apply; -1 or any other value shows apply and removes download.
            if (adapter.getPrefs().prefs.getInt("isDeviceSupportLiveWallpaper", -1) == 0) {
                View applyView = videoDetailBindingBase.ivApply;
                Intrinsics.checkNotNullExpressionValue(applyView, "binding.ivApply");
                // INVISIBLE rather than GONE keeps the space the apply button takes in the layout.
                applyView.setVisibility(View.INVISIBLE);
                ImageView downloadImage = videoDetailBindingBase.ivDownload;
                Intrinsics.checkNotNullExpressionValue(downloadImage, "binding.ivDownload");
                ViewUtils.show2(downloadImage);
            } else {
                LottieAnimationView lottieAnimationView = videoDetailBindingBase.ivApply;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.ivApply");
                ViewUtils.show2(lottieAnimationView);
                View downloadView = videoDetailBindingBase.ivDownload;
                Intrinsics.checkNotNullExpressionValue(downloadView, "binding.ivDownload");
                downloadView.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
