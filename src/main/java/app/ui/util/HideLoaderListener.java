/*
 * Glide request listener that hides a loading indicator once the image is ready; on failure it
 * leaves the indicator as it is.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideLoaderListener implements RequestListener<Drawable> {
    public final AVLoadingIndicatorView loader;

    public HideLoaderListener(final AVLoadingIndicatorView loader) {
        this.loader = loader;

    }

    /**
     * Only calls hide() on the loader and returns false. The resource itself is not used.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.loader.hide();

        // Returning false lets Glide go on to place the drawable into the target; true would mean
        // this listener had handled it.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // After a failed load the loader keeps showing, and returning false leaves Glide's own
        // failure handling on the target in place.
        return false;
    }
}
