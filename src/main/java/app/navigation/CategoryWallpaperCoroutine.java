/*
 * Coroutine launched for each wallpaper click. When the fragment still has a context, it hands the
 * fragment's isConnected flag and a CategoryWallpaperClickAction to runIfNetworkAvailable. create
 * copies the fragment, position and model into a new instance for each start, and invokeSuspend
 * runs its whole body without suspending.
 */
package app.navigation;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.InputUtilsKt;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.CategoryFragment$setupViewDataNetwork$1$1$1", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryFragment fragment;
    public final int position;
    public final WallpaperModel model;

    public CategoryWallpaperCoroutine(CategoryFragment categoryFragment, int i, WallpaperModel wallpaperModel, Continuation<? super CategoryWallpaperCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = categoryFragment;
        this.position = i;
        this.model = wallpaperModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryWallpaperCoroutine(fragment, position, model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryWallpaperCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result passed in on resume.
        ResultKt.throwOnFailure(result);
        CategoryFragment categoryFragment = fragment;
        // A null context means the fragment is not attached, so the click is dropped without
        // navigating.
        Context context = categoryFragment.getContext();
        if (context != null) {
            // Whether the action runs is decided by runIfNetworkAvailable from the context and the
            // fragment's current isConnected value.
            InputUtilsKt.runIfNetworkAvailable(context, categoryFragment.isConnected, new CategoryWallpaperClickAction(categoryFragment, position, model));
        }
        return Unit.INSTANCE;
    }
}
