/*
 * Compares paged category models for the list diff, treating two items as the same only when the
 * models are equal.
 */
package categories;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CategoriesModel old = (CategoriesModel) oldItem;
        CategoriesModel categoriesModel = (CategoriesModel) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(categoriesModel, "new");
        return Intrinsics.areEqual(old, categoriesModel);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CategoriesModel old = (CategoriesModel) oldItem;
        CategoriesModel categoriesModel = (CategoriesModel) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(categoriesModel, "new");
        return Intrinsics.areEqual(old, categoriesModel);
    }
}
