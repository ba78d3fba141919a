/*
 * Handles a tap on a category row by calling the adapter's onItemClick, if it is set, with the
 * bound category and the holder's current layout position. The callback is read on each tap rather
 * than at bind time, so a callback assigned after binding still takes effect.
 */
package categories;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickListener extends Lambda implements Function1 {
    public final CategoriesAdapter adapter;
    public final CategoriesModel category;
    public final CategoriesAdapter.CategoryViewHolder viewHolder;

    public CategoryClickListener(CategoriesAdapter categoriesAdapter, CategoriesModel categoriesModel, CategoriesAdapter.CategoryViewHolder categoryViewHolder) {
        super(1);
        this.adapter = categoriesAdapter;
        this.category = categoriesModel;
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        final Function2 function2 = this.adapter.onItemClick;
        if (function2 != null) {
            // Passes the holder's layout position along with the category.
            final Integer position = this.viewHolder.getLayoutPosition();
            function2.invoke(this.category, position);
        }
        // Returns Unit because the Function1 contract needs a value even when there is no result.
        return Unit.INSTANCE;
    }
}
