package app.ui.util;

import android.graphics.drawable.Drawable;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import gf.Intrinsics;
import image.codec.DataSource;

public final class HideLoaderListener implements j5.h_2<Drawable> {
    public final AVLoadingIndicatorView loader;

    public HideLoaderListener(final AVLoadingIndicatorView loader) {
        this.loader = loader;

    }

    /**
     * Only calls a() on the loader and returns false. The resource itself is not used.
     */
    @Override
    public boolean j(Object resource, Object model, k5.g_2 target, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.loader.a();

        return false;
    }

    /**
     * Failure leaves the loader untouched.
     */
    @Override
    public void k(u4.r_2 exception, k5.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
