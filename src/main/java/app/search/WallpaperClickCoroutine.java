/*
 * Coroutine body for a wallpaper tap. It checks the network through
 * InputUtilsKt.runIfNetworkAvailable with the fragment's isConnected value, and through that check
 * runs WallpaperClickAction with the tapped position and model. create and invoke build a fresh
 * copy for each launch. invokeSuspend has no suspension point, so it completes in one step.
 */
package app.search;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.search.SearchFragmentExtKt$setupRv$4$1", f = "SearchFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class WallpaperClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final int position;
    public final WallpaperModel model;

    // The position and model are copied into every instance that create builds, so each launch
    // navigates with the same tap data.
    public WallpaperClickCoroutine(SearchFragment searchFragment, int i, WallpaperModel wallpaperModel, Continuation<? super WallpaperClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = searchFragment;
        this.position = i;
        this.model = wallpaperModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is bound to the continuation supplied at launch.
        return (Continuation<Unit>) (Continuation) new WallpaperClickCoroutine(this.fragment, this.position, this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call creates a new copy and starts it with Unit, keeping separate launches apart.
        return ((WallpaperClickCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any work is done.
        ResultKt.throwOnFailure(obj);
        SearchFragment searchFragment = this.fragment;
        // A detached fragment has no context; the tap is then dropped without a network check or
        // navigation.
        Context context = searchFragment.getContext();
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, searchFragment.isConnected, new WallpaperClickAction(searchFragment, this.position, this.model));
        }
        return Unit.INSTANCE;
    }
}
