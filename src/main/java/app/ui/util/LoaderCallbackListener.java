/*
 * Glide request listener that hides a loading indicator when the image is ready and then runs an
 * optional callback, so callers can attach follow-up work to a successful load.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.Unit;

public final class LoaderCallbackListener implements RequestListener<Drawable> {
    public final AVLoadingIndicatorView loader;
    public final Function0<Unit> onLoaded;

    /**
     * onLoaded may be null. When it is given, it runs after hide() on the loader on each onResourceReady.
     */
    public LoaderCallbackListener(final AVLoadingIndicatorView loader, Function0<Unit> onLoaded) {
        this.loader = loader;
        this.onLoaded = onLoaded;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        // hide() runs before onLoaded, so the callback sees the indicator already hidden.
        this.loader.hide();

        // Copied into a local and null-checked because the constructor accepts null.
        Function0<Unit> onLoaded = this.onLoaded;
        if (onLoaded != null) {
            onLoaded.invoke();
        }

        // Returning false lets Glide go on to place the drawable into the target after this
        // listener returns.
        return false;
    }

    /**
     * On failure neither hide() nor onLoaded runs.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
