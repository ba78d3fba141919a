/*
 * One-argument tap handler for the video player of a live page. It flips the static
 * AppConfig.isFirstLaunch flag, which here stands for "option layout hidden". When the flag
 * becomes true the options slide out and onPlayerToggle gets true; when it becomes false they fade
 * back in and it gets false. It then has the adapter rebind every other loaded position so all
 * pages match.
 */
package app.wallpaper.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.VideoDetailBindingBase;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerClickAction extends Lambda implements Function1 {
    public final VideoDetailBindingBase binding;
    public final WallpaperAdapter2 this$0;
    public final WallpaperAdapter2.VideoViewHolder this$1;

    public PlayerClickAction(VideoDetailBindingBase videoDetailBindingBase, WallpaperAdapter2 wallpaperAdapter2, WallpaperAdapter2.VideoViewHolder videoViewHolder) {
        super(1);
        this.binding = videoDetailBindingBase;
        this.this$0 = wallpaperAdapter2;
        this.this$1 = videoViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is static and is also read when pages bind, so this tap decides whether
        // later-bound pages show their options.
        AppConfig.isFirstLaunch = !AppConfig.isFirstLaunch;
        VideoDetailBindingBase videoDetailBindingBase = this.binding;
        WallpaperAdapter2 wallpaperAdapter2 = this.this$0;
        if (AppConfig.isFirstLaunch) {
            ConstraintLayout constraintLayout = videoDetailBindingBase.layoutOption;
            ViewAnimationsKt.slideOutRight(constraintLayout);
            Function1 callback = wallpaperAdapter2.onPlayerToggle;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        } else {
            ConstraintLayout layout = videoDetailBindingBase.layoutOption;
            ViewAnimationsKt.showAndFadeIn(layout);
            Function1 toggleCallback = wallpaperAdapter2.onPlayerToggle;
            if (toggleCallback != null) {
                toggleCallback.invoke(Boolean.FALSE);
            }
        }
        // Refresh every other page so it picks up the new option-layout state.
        int size = wallpaperAdapter2.snapshot().getItems().size();
        // Example: with 5 loaded items and the tap on position 2, positions 0, 1, 3 and 4 are
        // rebound.
        for (int i = 0; i < size; i++) {
            // The tapped page is skipped because its layout was just animated; a rebind would also
            // create a new player for it.
            if (i != this.this$1.getLayoutPosition()) {
                wallpaperAdapter2.notifyItemChanged(i);
            }
        }
        return Unit.INSTANCE;
    }
}
