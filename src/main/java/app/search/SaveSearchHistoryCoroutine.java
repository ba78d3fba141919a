/*
 * A suspend lambda written as a resumable state machine: the label field records how far
 * invokeSuspend got, and each resume re-enters invokeSuspend with the result of the step it waited
 * on. create builds a fresh instance carrying the same view model, item and callback, and invoke
 * runs that instance from its first state, so each launch starts at label 0. The only suspending
 * step is the addHistory call, which also receives onComplete.
 */
package app.search;

import app.model.NamedIndex;

import com.obrinex.wallpaper.background.ui.search.SearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Saves one search query to the history through SearchViewModel.addHistory, then runs onComplete.
 * It suspends once, while addHistory deletes and inserts the row.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.search.SearchFragmentExtKt$callbackSearchWallpaper$1$1", f = "SearchFragmentExt.kt", l = {182}, m = "invokeSuspend")
public final class SaveSearchHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final NamedIndex item;
    public final Function0<Unit> onComplete;
    public int label;

    public SaveSearchHistoryCoroutine(SearchViewModel viewModel, NamedIndex item, Function0<Unit> onComplete, Continuation<? super SaveSearchHistoryCoroutine> continuation) {
        // Arity 2 matches Function2, the scope argument and the continuation; the continuation
        // receives the result when the body ends.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveSearchHistoryCoroutine(this.viewModel, this.item, this.onComplete, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveSearchHistoryCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // addHistory returns this marker when it has suspended rather than finished.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a later resume lands in case 1 instead of running
                // addHistory again.
                this.label = 1;
                if (AddHistoryCoroutineKt.addHistory(this.viewModel, this.item, this.onComplete, this) == suspended) {
                    return suspended;
                }
                // Reached when addHistory finished without suspending; the result is Unit either
                // way.
                break;
            case 1:
                // Rethrows a failure from addHistory that came back through resume.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend ran without the body being
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
