package app.ui.util;

import android.graphics.drawable.Drawable;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import gf.Intrinsics;
import ff.Function0;
import image.codec.DataSource;
import ue.Unit;

public final class LoaderCallbackListener implements j5.h_2<Drawable> {
    public final AVLoadingIndicatorView loader;
    public final Function0<Unit> onLoaded;

    /**
     * onLoaded may be null. When it is given, it runs after a() on the loader on each call to j.
     */
    public LoaderCallbackListener(final AVLoadingIndicatorView loader, Function0<Unit> onLoaded) {
        this.loader = loader;
        this.onLoaded = onLoaded;
    }

    @Override
    public boolean j(Object resource, Object model, k5.g_2 target, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.loader.a();

        Function0<Unit> onLoaded = this.onLoaded;
        // The returned Unit is ignored.
        if (onLoaded != null) {
            Unit unit = onLoaded.invoke();
        }

        return false;
    }

    /**
     * On failure neither a() nor onLoaded runs.
     */
    @Override
    public void k(u4.r_2 exception, k5.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
