package app.ui.util;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.Group;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideLoaderOnLoadListener implements RequestListener<Drawable> {
    public final AVLoadingIndicatorView loader;
    public final Group group;

    public HideLoaderOnLoadListener(final AVLoadingIndicatorView loader, Group group) {
        this.loader = loader;
        this.group = group;
    }

    /**
     * Calls hide() on the loader, then shows the group if one was given, and returns false.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.loader.hide();

        Group group = this.group;
        if (group != null) {
            ViewUtils.show(group);
        }

        return false;
    }

    /**
     * On failure only the target check runs, so hide() is not called and the group is not shown.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
