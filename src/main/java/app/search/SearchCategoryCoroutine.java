/*
 * Coroutine body started by SearchCategoryAction. It marks the fragment as having searched, then
 * navigates onward with SearchToCategoryArgs carrying the chosen model. create and invoke follow
 * the suspend-lambda contract: each invoke builds a fresh copy bound to the given continuation and
 * runs it. invokeSuspend has no suspension point, so it finishes in one step.
 */
package app.search;

import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.search.SearchFragmentExtKt$setupRv$2$1$1$1", f = "SearchFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class SearchCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final CategoriesModel model;

    // SearchCategoryAction passes null here; the coroutine machinery supplies a real continuation
    // through create.
    public SearchCategoryCoroutine(SearchFragment searchFragment, CategoriesModel categoriesModel, Continuation<? super SearchCategoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = searchFragment;
        this.model = categoriesModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchCategoryCoroutine(this.fragment, this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Running a fresh copy keeps each launch's state apart from the instance that was
        // launched.
        return ((SearchCategoryCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a normal start.
        ResultKt.throwOnFailure(obj);
        SearchFragment searchFragment = this.fragment;
        // Set before navigating so that ResultsObserver shows the category list again on its next
        // call.
        searchFragment.hasSearched = true;
        CategoriesModel categoriesModel = this.model;
        // R.id.searchFragment is passed together with the arguments, which carry the chosen
        // category model.
        ViewUtils.popBackStackIfDestination(searchFragment, new SearchToCategoryArgs(categoriesModel), R.id.searchFragment);
        return Unit.INSTANCE;
    }
}
