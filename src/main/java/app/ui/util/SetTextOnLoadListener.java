package app.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import gf.Intrinsics;
import image.codec.DataSource;

public final class SetTextOnLoadListener implements j5.h_2<Drawable> {

    public final TextView textView;
    public final CategoriesModel model;

    public final View view;

    public SetTextOnLoadListener(AppCompatTextView textView, CategoriesModel model , View view) {
        this.textView = textView;
        this.model = model;
        this.view = view;
    }

    @Override
    public boolean j(Object resource, Object model, k5.g_2 target, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        TextView textView = this.textView;

        // A missing text view is skipped. A missing model sets the text to null, which clears it.
        // The view is shown either way.
        if (textView != null) {
            CategoriesModel model2 = this.model;
            textView.setText(model2 != null ? model2.getName() : null);
        }

        ViewUtils.show(this.view);
        return false;

    }

    /**
     * Failure changes nothing: the text and the view's visibility stay as they were.
     */
    @Override
    public void k(u4.r_2 exception, k5.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
