/*
 * One-argument tap handler for the image of a WallpaperDetailAdapter page. It flips the static
 * AppConfig.isFirstLaunch flag, which stands for "option layout hidden". When the flag becomes
 * true, the options slide out and onSoundToggle gets true; when it becomes false, they fade back
 * in and it gets false. Every other position in the adapter's wallpapers list is then rebound so
 * all pages show the same state.
 */
package app.wallpaper.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.WallpaperDetailBinding;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLayoutAction extends Lambda implements Function1 {
    public final WallpaperDetailBinding binding;
    public final WallpaperDetailAdapter this$0;
    public final WallpaperDetailAdapter.SingleViewHolder this$1;

    public ToggleLayoutAction(WallpaperDetailBinding wallpaperDetailBinding, WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperDetailAdapter.SingleViewHolder singleViewHolder) {
        super(1);
        this.binding = wallpaperDetailBinding;
        this.this$0 = wallpaperDetailAdapter;
        this.this$1 = singleViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is shared with the live-page handler and read at bind time, so a toggle here
        // also changes what later-bound pages show.
        AppConfig.isFirstLaunch = !AppConfig.isFirstLaunch;
        WallpaperDetailBinding wallpaperDetailBinding = this.binding;
        WallpaperDetailAdapter wallpaperDetailAdapter = this.this$0;
        if (AppConfig.isFirstLaunch) {
            ConstraintLayout constraintLayout = wallpaperDetailBinding.layoutOption;
            ViewAnimationsKt.slideOutRight(constraintLayout);
            Function1 callback = wallpaperDetailAdapter.onSoundToggle;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        } else {
            ConstraintLayout layout = wallpaperDetailBinding.layoutOption;
            ViewAnimationsKt.showAndFadeIn(layout);
            Function1 toggleCallback = wallpaperDetailAdapter.onSoundToggle;
            if (toggleCallback != null) {
                toggleCallback.invoke(Boolean.FALSE);
            }
        }
        // Refresh every other page so it picks up the new option-layout state.
        int size = wallpaperDetailAdapter.wallpapers.size();
        // Example: with 4 wallpapers and the tap on position 0, positions 1, 2 and 3 are rebound.
        // The count comes from wallpapers, not from what is laid out.
        for (int i = 0; i < size; i++) {
            // The tapped page is skipped because its layout was just animated; rebinding it would
            // set the visibility again without the animation.
            if (i != this.this$1.getLayoutPosition()) {
                wallpaperDetailAdapter.notifyItemChanged(i);
            }
        }
        return Unit.INSTANCE;
    }
}
