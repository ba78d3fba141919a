/*
 * Zero-argument handler for the apply button of a still-image page in WallpaperAdapter2. It passes
 * the page's PhotoView, TypeOptionDialog.SET_WALLPAPER and the captured wallpaper to the adapter's
 * onSetWallpaperClick callback.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.databinding.WallpaperDetailBinding;
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SetWallpaperClickAction extends Lambda implements Function0 {
    public final WallpaperDetailBinding $binding;
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public SetWallpaperClickAction(WallpaperAdapter2 wallpaperAdapter2, WallpaperDetailBinding wallpaperDetailBinding, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperAdapter2;
        this.$binding = wallpaperDetailBinding;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched when the click runs, so one set after binding is used; if it is
        // null the click is ignored.
        Function3 callback = this.this$0.onSetWallpaperClick;
        if (callback != null) {
            WallpaperDetailBinding wallpaperDetailBinding = this.$binding;
            // The view comes from the binding captured when the page was bound, so the receiver
            // gets the view showing this wallpaper.
            callback.invoke(wallpaperDetailBinding.ivWallpaper, TypeOptionDialog.SET_WALLPAPER, this.$wallpaper);
        }
        return Unit.INSTANCE;
    }
}
