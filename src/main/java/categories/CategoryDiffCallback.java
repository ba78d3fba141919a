package categories;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import runtime.Intrinsics;

/**
 * Both checks use plain equality, so two items count as the same only when their CategoriesModel
 * values are equal. Any changed field makes them a different item.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        CategoriesModel old = (CategoriesModel) oldItem;
        CategoriesModel categoriesModel = (CategoriesModel) newItem;
        Intrinsics.f(old, "old");
        Intrinsics.f(categoriesModel, "new");
        return Intrinsics.areEqual(old, categoriesModel);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        CategoriesModel old = (CategoriesModel) oldItem;
        CategoriesModel categoriesModel = (CategoriesModel) newItem;
        Intrinsics.f(old, "old");
        Intrinsics.f(categoriesModel, "new");
        return Intrinsics.areEqual(old, categoriesModel);
    }
}
