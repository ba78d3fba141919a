/*
 * Each tap flips the static AppConfig.isFirstLaunch flag and lets its new value decide whether the
 * option layout hides or shows, so the layout follows that one flag, shared by every holder that
 * reads it.
 */
package app.wallpaper.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.WallpaperDetailBinding;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap handler on an image page's wallpaper. It toggles the shared option layout the same way
 * PlayerClickAction does on a live page and reports through onPlayerToggle.
 */
public final class WallpaperClickAction extends Lambda implements Function1 {
    public final WallpaperDetailBinding binding;
    public final WallpaperAdapter2 this$0;

    public WallpaperClickAction(WallpaperDetailBinding wallpaperDetailBinding, WallpaperAdapter2 wallpaperAdapter2) {
        super(1);
        this.binding = wallpaperDetailBinding;
        this.this$0 = wallpaperAdapter2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Flipped first. Example: false becomes true, so the layout slides out and onPlayerToggle
        // gets true; the next tap reverses both.
        AppConfig.isFirstLaunch = !AppConfig.isFirstLaunch;
        ConstraintLayout layout = this.binding.layoutOption;
        // Read at tap time and may be unset, in which case only the layout changes.
        Function1 callback = this.this$0.onPlayerToggle;
        if (AppConfig.isFirstLaunch) {
            ViewAnimationsKt.slideOutRight(layout);
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        } else {
            ViewAnimationsKt.showAndFadeIn(layout);
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
