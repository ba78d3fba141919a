/*
 * Zero-argument click action for a row's author button: when run, it forwards the captured
 * wallpaper model to the adapter's onAuthorClick handler, or does nothing when that handler is
 * null.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthorClickAction extends Lambda<Object> implements Function0<Object> {
    public final WallpaperDetailAdapter adapter;
    public final WallpaperModel model;

    public AuthorClickAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel) {
        super(0);
        this.adapter = wallpaperDetailAdapter;
        this.model = wallpaperModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read at click time, so the handler current when the tap happens is used, not the one
        // present at bind time.
        Function1<? super WallpaperModel, Unit> function1 = adapter.onAuthorClick;
        if (function1 != null) {
            function1.invoke(model);
        }
        return Unit.INSTANCE;
    }
}
