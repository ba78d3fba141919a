/*
 * Two-argument click listener for CategoryFragment's wallpaper list. It takes a WallpaperModel and
 * a position and launches CategoryWallpaperCoroutine in the fragment's lifecycle scope, where the
 * network check and navigation run.
 */
package app.navigation;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CategoryWallpaperClickHandler extends Lambda implements Function2 {
    public final CategoryFragment fragment;

    public CategoryWallpaperClickHandler(CategoryFragment categoryFragment) {
        super(2);
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        // The position arrives as a Number and is unboxed to int.
        int intValue = ((Number) obj2).intValue();
        // A null wallpaper fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        CategoryFragment categoryFragment = this.fragment;
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed;
        // CoroutineStart.DEFAULT schedules it straight away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(categoryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryWallpaperCoroutine(categoryFragment, intValue, wallpaperModel, null));
        return null;
    }
}
