package app.navigation;

import androidx.lifecycle.Lifecycle;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import collections.EmptyList;
import coroutines.Continuation;
import functions.Function2;
import jvm.Intrinsics;
import kotlin.Unit;
import kotlinx.CoroutineScope;
import paging.PageEvent;
import paging.PagingData;
import paging.PagingDataAdapter;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * Coroutine that clears the category grid by submitting an empty page list. It never suspends, so
 * one invokeSuspend call finishes it.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.CategoryFragment$getDataNetWork$1", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryDataNetworkCoroutine extends SuspendLambda implements Function2 {
    public final CategoryFragment fragment;

    public CategoryDataNetworkCoroutine(CategoryFragment categoryFragment, Continuation<? super CategoryDataNetworkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = categoryFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the same fragment, so no state carries over
        // between launches.
        return (Continuation<Unit>) (Continuation) new CategoryDataNetworkCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryDataNetworkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.d0(result);
        CategoryFragment categoryFragment = fragment;
        PagingDataAdapter adapter = categoryFragment.getPagingAdapter();
        // The submission is tied to the fragment's lifecycle, not the view's.
        Lifecycle lifecycle = categoryFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Submit paging data holding an empty static page list
        adapter.submitData(lifecycle, new PagingData<>(new zh.g_2(new PageEvent.StaticList<>(EmptyList.INSTANCE, null, null)), PagingData.e, PagingData.f, h3.a2_2.y));
        return Unit.INSTANCE;
    }
}
