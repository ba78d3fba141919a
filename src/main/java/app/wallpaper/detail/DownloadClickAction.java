/*
 * Zero-argument handler that reports a download request, as TypeOptionDialog.DOWNLOAD plus the
 * captured wallpaper, through the onSetWallpaper callback of a WallpaperDetailAdapter.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadClickAction extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperDetailAdapter this$0;

    public DownloadClickAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperDetailAdapter;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched on every click, so replacing it on the adapter after binding
        // takes effect at once. When it is null the click is ignored.
        Function2 callback = this.this$0.onSetWallpaper;
        if (callback != null) {
            TypeOptionDialog typeOptionDialog = TypeOptionDialog.DOWNLOAD;
            WallpaperModel wallpaperModel = this.$wallpaper;
            callback.invoke(typeOptionDialog, wallpaperModel);
        }
        return Unit.INSTANCE;
    }
}
