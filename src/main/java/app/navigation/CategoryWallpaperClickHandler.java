package app.navigation;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import functions.Function2;
import jvm.Intrinsics;
import jvm.Lambda;

/**
 * Adapter click listener taking (model, position). It launches the tap coroutine in a scope from
 * the fragment and returns null, not Unit.
 */
public final class CategoryWallpaperClickHandler extends Lambda implements Function2 {
    public final CategoryFragment fragment;

    public CategoryWallpaperClickHandler(CategoryFragment categoryFragment) {
        super(2);
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        int intValue = ((Number) obj2).intValue();
        // A null model fails here, before anything is launched.
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        CategoryFragment categoryFragment = this.fragment;
        bh.a_2.O(dc.d_2.L(categoryFragment), null, 0, new CategoryWallpaperCoroutine(categoryFragment, intValue, wallpaperModel, null), 3);
        return null;
    }
}
