/*
 * Turns a tap in the results grid into a coroutine: it unboxes the position, checks the model and
 * launches WallpaperClickCoroutine with the fragment, position and model.
 */
package app.search;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener of the search results, taking (model, position). It launches WallpaperClickCoroutine
 * on the fragment's lifecycle scope.
 */
public final class WallpaperClickCallback extends Lambda implements Function2 {
    public final SearchFragment fragment;

    public WallpaperClickCallback(SearchFragment searchFragment) {
        // Arity 2: the model and the position.
        super(2);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        // The position arrives boxed as an Integer, so it is read through Number.
        int position = ((Number) obj2).intValue();
        // Throws if the adapter passes a null model.
        Intrinsics.checkNotNullParameter(wallpaperModel, "item");
        SearchFragment searchFragment = this.fragment;
        // Scoped to the fragment's lifecycle, so the coroutine is cancelled when the fragment is
        // destroyed; EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT
        // schedules it at once on the scope's dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperClickCoroutine(searchFragment, position, wallpaperModel, null));
        return Unit.INSTANCE;
    }
}
