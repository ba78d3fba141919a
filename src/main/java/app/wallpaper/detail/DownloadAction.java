/*
 * Zero-argument handler for the download button of a still-image page. It reports
 * TypeOptionDialog.DOWNLOAD and the captured wallpaper through the adapter's onActionClick
 * callback. That callback is looked up when the click runs, so if it is null the click does
 * nothing.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadAction extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public DownloadAction(WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperAdapter2;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.this$0.onActionClick;
        if (callback != null) {
            callback.invoke(TypeOptionDialog.DOWNLOAD, this.$wallpaper);
        }
        return Unit.INSTANCE;
    }
}
