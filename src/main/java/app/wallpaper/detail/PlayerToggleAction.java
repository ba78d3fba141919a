/*
 * Zero-argument handler bound to the download button of live pages. It passes !AppConfig.isPremium
 * and the captured wallpaper to onPlayClick, which is read at click time, so a premium user sends
 * false. With no callback set it does nothing.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.ui.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerToggleAction extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public PlayerToggleAction(WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel) {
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
        return Unit.INSTANCE;
    }
}
