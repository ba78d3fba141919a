/*
 * Click handler built for one bound category row. It keeps the adapter, item and holder, and on
 * invoke reads the adapter's current listener, so a listener set after binding still gets the tap.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Passes the clicked category and its adapter position to the adapter's listener.
public final class CategoryClickLambda extends Lambda implements Function1 {
    public final CategoriesAdapter adapter;
    public final CategoriesModel category;
    public final CategoriesAdapter.CategoryViewHolder holder;

    public CategoryClickLambda(CategoriesAdapter categoriesAdapter, CategoriesModel categoriesModel, CategoriesAdapter.CategoryViewHolder categoryViewHolder) {
        // super(1) declares the lambda's arity of one argument, the tapped view.
        super(1);
        this.adapter = categoriesAdapter;
        this.category = categoriesModel;
        this.holder = categoryViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function2<? super CategoriesModel, ? super Integer, Unit> listener = this.adapter.onItemClickListener;
        if (listener != null) {
            // Position is read from the holder at tap time rather than at bind time. It is the
            // layout position, which can briefly differ from the adapter position while an update
            // is pending.
            Integer position = this.holder.getLayoutPosition();
            listener.invoke(this.category, position);
        }
        return Unit.INSTANCE;
    }
}
