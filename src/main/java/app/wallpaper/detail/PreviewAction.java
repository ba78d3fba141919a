/*
 * Zero-argument handler that hands the captured wallpaper to the onAuthorClick callback of a
 * WallpaperDetailAdapter. The callback is looked up when it runs; the handler takes no view or
 * position, and a null callback makes it do nothing.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewAction extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperDetailAdapter this$0;

    public PreviewAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperDetailAdapter;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.this$0.onAuthorClick;
        if (callback != null) {
            callback.invoke(this.$wallpaper);
        }
        return Unit.INSTANCE;
    }
}
