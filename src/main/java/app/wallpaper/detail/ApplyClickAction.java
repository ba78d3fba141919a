/*
 * Zero-argument click handler for the apply button on a live wallpaper page. When run, it passes a
 * flag that is true for non-premium users, plus the captured wallpaper, to the adapter's
 * onPlayClick callback.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.ui.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApplyClickAction extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public ApplyClickAction(WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperAdapter2;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.this$0.onPlayClick;
        if (callback != null) {
            callback.invoke(!AppConfig.isPremium, this.$wallpaper);
        }
        // Returns Unit because Function0 must return a value, and this result carries nothing.
        return Unit.INSTANCE;
    }
}
