/*
 * Decides for paging diffs when two category items match. Both checks use Intrinsics.areEqual, a
 * null-safe equals, so identity and content are judged by CategoriesModel.equals alone.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        CategoriesModel oldModel = (CategoriesModel) oldObject;
        CategoriesModel newModel = (CategoriesModel) newObject;
        // Throws NullPointerException if a null item is passed in.
        Intrinsics.checkNotNullParameter(oldModel, "old");
        Intrinsics.checkNotNullParameter(newModel, "new");
        return Intrinsics.areEqual(oldModel, newModel);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        CategoriesModel oldModel = (CategoriesModel) oldObject;
        CategoriesModel newModel = (CategoriesModel) newObject;
        Intrinsics.checkNotNullParameter(oldModel, "old");
        Intrinsics.checkNotNullParameter(newModel, "new");
        // Because this returns the same result as areItemsTheSame, any item judged to be the same
        // item is also judged unchanged, so it never gets a partial rebind.
        return Intrinsics.areEqual(oldModel, newModel);
    }
}
