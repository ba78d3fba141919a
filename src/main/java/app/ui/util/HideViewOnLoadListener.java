/*
 * Glide request listener that makes a layout VISIBLE once its image has loaded, so the layout
 * appears only together with its content.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideViewOnLoadListener implements RequestListener<Drawable> {

    public final View layout;

    public HideViewOnLoadListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The layout is shown only on success and the drawable is not read; returning false lets
        // Glide still deliver the drawable to the target.
        ViewUtils.show(this.layout);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // On failure the layout keeps whatever visibility it had before the load, and Glide's
        // normal failure handling proceeds.
        return false;
    }
}
