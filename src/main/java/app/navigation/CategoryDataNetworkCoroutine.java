/*
 * Coroutine body that clears CategoryFragment's paging adapter by submitting empty paging data
 * bound to the fragment's lifecycle. create builds a fresh instance with the same fragment for
 * each start, and invoke chains create and invokeSuspend. invokeSuspend does all its work with no
 * suspension point, so it finishes on its first run.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.CategoryFragment$getDataNetWork$1", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryDataNetworkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryFragment fragment;

    public CategoryDataNetworkCoroutine(CategoryFragment categoryFragment, Continuation<? super CategoryDataNetworkCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = categoryFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryDataNetworkCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryDataNetworkCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any UI work.
        ResultKt.throwOnFailure(result);
        CategoryFragment categoryFragment = fragment;
        PagingDataAdapter adapter = categoryFragment.getCategoryAdapter();
        Lifecycle lifecycle = categoryFragment.getLifecycle();
        // submitData needs a non-null Lifecycle, so a missing one fails here with the name
        // lifecycle.
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Submit paging data holding an empty static page list
        adapter.submitData(lifecycle, PagingData.Companion.empty());
        // Unit marks completion; nothing was suspended.
        return Unit.INSTANCE;
    }
}
