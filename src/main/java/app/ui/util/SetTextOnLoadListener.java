/*
 * Glide request listener that, once an image loads, fills a text view with the category name and
 * makes a companion view visible, so the label and the view appear together with the image.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class SetTextOnLoadListener implements RequestListener<Drawable> {

    public final TextView textView;
    public final CategoriesModel model;

    public final View view;

    public SetTextOnLoadListener(AppCompatTextView textView, CategoriesModel model , View view) {
        this.textView = textView;
        this.model = model;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        // Here model is Glide's load-model parameter, which shadows the CategoriesModel field; the
        // field is read below through this.model.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        TextView textView = this.textView;

        if (textView != null) {
            CategoriesModel model2 = this.model;
            // A null textView skips the text entirely; a null category sets the text to null,
            // which leaves the text view empty.
            textView.setText(model2 != null ? model2.getName() : null);
        }

        // The view is shown even when textView is null.
        ViewUtils.show(this.view);
        return false;

    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // On failure the text stays unchanged and the view is not shown.
        return false;
    }
}
