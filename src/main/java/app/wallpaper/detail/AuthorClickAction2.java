/*
 * Zero-argument handler that passes its captured wallpaper to the adapter's onAuthorClick
 * callback. The callback is read when the handler runs, so one assigned after binding still fires,
 * and a null callback makes the click do nothing.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthorClickAction2 extends Lambda implements Function0 {
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public AuthorClickAction2(WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel) {
        super(0);
        this.this$0 = wallpaperAdapter2;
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
