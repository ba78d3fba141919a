package app.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import gf.Intrinsics;
import image.codec.DataSource;

public final class HideViewOnLoadListener implements j5.h_2<Drawable> {

    public final View layout;

    public HideViewOnLoadListener(LinearLayout layout) {
        this.layout = layout;
    }

    /**
     * Shows the layout and returns false. k only checks its target, so on failure the layout's
     * visibility stays as it was.
     */
    @Override
    public boolean j(Object resource, Object model, k5.g_2 target, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ViewUtils.show(this.layout);
        return false;
    }

    @Override
    public void k(u4.r_2 exception, k5.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
