/*
 * Player listener for one live page. Once playback actually starts, it hides the loading indicator
 * and the blurred thumbnail, shows the like icon, and picks the apply or download button from the
 * saved live-wallpaper support value. Events with playing false change nothing, so pausing leaves
 * the page as it is.
 */
package app.wallpaper.detail;

import android.view.View;
import android.widget.ImageView;

import app.databinding.VideoDetailBindingBase;
import app.ui.util.ViewUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlayerListener implements Player.Listener {
    public final WallpaperAdapter2 this$0;
    public final WallpaperAdapter2.VideoViewHolder this$1;

    public PlayerListener(WallpaperAdapter2.VideoViewHolder videoViewHolder, WallpaperAdapter2 wallpaperAdapter2) {
        this.this$1 = videoViewHolder;
        this.this$0 = wallpaperAdapter2;
    }

    /**
     * On an error the loading indicator and thumbnail stay visible, since only onIsPlayingChanged
     * hides them.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        // Player errors are ignored.
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        if (playing) {
            VideoDetailBindingBase videoDetailBindingBase = this.this$1.binding;
            videoDetailBindingBase.aviLoading.hide();
            View thumbView = videoDetailBindingBase.ivThumb;
            thumbView.setVisibility(View.GONE);
            ImageView likeView = this.this$1.binding.ivLike;
            ViewUtils.show2(likeView);
            WallpaperAdapter2 wallpaperAdapter2 = this.this$0;
            // The value is -1 when the key was never stored. Only an exact 0 takes the
            // download-only branch, so -1 and 1 both show apply.
            int liveSupport = wallpaperAdapter2.prefUtil.prefs.getInt("isDeviceSupportLiveWallpaper", -1);
            View applyView = videoDetailBindingBase.ivApply;
            View downloadView = videoDetailBindingBase.ivDownload;
            // Without live-wallpaper support only downloading is offered.
            if (liveSupport == 0) {
                // Apply is made INVISIBLE and keeps its space. On the supported path download
                // is made GONE instead.
                applyView.setVisibility(View.INVISIBLE);
                ViewUtils.show2(downloadView);
                return;
            }
            ViewUtils.show2(applyView);
            downloadView.setVisibility(View.GONE);
        }
    }
}
