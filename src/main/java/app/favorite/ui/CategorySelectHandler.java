/*
 * Receives (model, position) as untyped Kotlin Function2 arguments, unboxes them, and opens the
 * tapped favourite through a coroutine on the fragment's lifecycle scope. The network check
 * decides whether that coroutine starts at all.
 */
package app.favorite.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.util.InputUtilsKt;

/**
 * Item callback for the ImageFavFragment list. Online, it launches ImageFavOpenCategoryCoroutine
 * with the tapped model and position.
 */
public final class CategorySelectHandler extends Lambda implements Function2 {
    public final ImageFavFragment fragment;

    public CategorySelectHandler(ImageFavFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        WallpaperModel wallpaperModel = (WallpaperModel) p1;
        // The position arrives boxed, so it is read through Number.
        int position = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        ImageFavFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A fragment that is no longer attached has no context; then nothing is launched and null
        // is returned instead of Unit.
        if (context != null) {
            // fragment.isConnected is read once, at tap time, and passed to the helper that
            // decides whether the block runs.
            InputUtilsKt.runIfNetworkAvailable(context, fragment.isConnected, () -> {
                // Launched on the lifecycle scope, so the coroutine is cancelled when the
                // fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageFavOpenCategoryCoroutine(wallpaperModel, fragment, position, null));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        return null;
    }
}
