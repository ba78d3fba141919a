package app.ui.util;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.Group;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import gf.Intrinsics;
import image.codec.DataSource;

public final class HideLoaderOnLoadListener implements j5.h_2<Drawable> {
    public final AVLoadingIndicatorView loader;
    public final Group group;

    public HideLoaderOnLoadListener(final AVLoadingIndicatorView loader, Group group) {
        this.loader = loader;
        this.group = group;
    }

    /**
     * Calls a() on the loader, then shows the group if one was given, and returns false.
     */
    @Override
    public boolean j(Object resource, Object model, k5.g_2 target, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.loader.a();

        Group group = this.group;
        if (group != null) {
            ViewUtils.show(group);
        }

        return false;
    }

    /**
     * On failure only the target check runs, so a() is not called and the group is not shown.
     */
    @Override
    public void k(u4.r_2 exception, k5.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
