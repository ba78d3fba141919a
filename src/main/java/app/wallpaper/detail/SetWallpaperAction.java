/*
 * Zero-argument handler for a WallpaperDetailAdapter page. It reports a set-wallpaper request
 * through the adapter's onImageLoaded callback, passing the page's PhotoView,
 * TypeOptionDialog.SET_WALLPAPER and the captured wallpaper.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.databinding.WallpaperDetailBinding;
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SetWallpaperAction extends Lambda implements Function0 {
    public final WallpaperDetailBinding $binding;
    public final WallpaperModel $wallpaper;
    public final WallpaperDetailAdapter this$0;

    public SetWallpaperAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperDetailBinding wallpaperDetailBinding, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperDetailAdapter;
        this.$binding = wallpaperDetailBinding;
        this.$wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        // The binding and wallpaper are fixed at construction. Only the callback is read at click
        // time, so a null one there makes the click do nothing.
        Function3 callback = this.this$0.onImageLoaded;
        if (callback != null) {
            WallpaperDetailBinding wallpaperDetailBinding = this.$binding;
            // The PhotoView comes from the captured binding, so the receiver gets the view that
            // displays this page's image.
            callback.invoke(wallpaperDetailBinding.ivWallpaper, TypeOptionDialog.SET_WALLPAPER, this.$wallpaper);
        }
        return Unit.INSTANCE;
    }
}
