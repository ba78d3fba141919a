/*
 * Switches the details screen into its busy state in one synchronous step. Each run reads
 * fragment.binding afresh, so it acts on the current view. The changes stay until a cleanup
 * coroutine reverses them, and running it twice in a row leaves the same state as running it once.
 */
package app.details;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Enters the loading state: it blocks back, disables paging, shows the loading layout and marks
 * the recommend adapter as loading. SetWallpaperCoroutine and ShowSaveErrorCoroutine undo all
 * four.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFm4kExtKt$setWallpaper$1$1$1$2", f = "DetailsFm4kExt.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;

    public ShowLoadingCoroutine(DetailsFragment fragment, Continuation<? super ShowLoadingCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        // Creates a new instance for each launch, carrying only the fragment.
        return (Continuation<kotlin.Unit>) (Continuation) new ShowLoadingCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so this returns Unit once the state is set.
        return ((ShowLoadingCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag stays true until SetWallpaperCoroutine or ShowSaveErrorCoroutine sets it back
        // to false.
        fragment.isBackBlocked = true;
        (fragment.binding).viewPager.setUserInputEnabled(false);
        LinearLayoutCompat layoutLoading = (fragment.binding).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
        ViewUtils.show(layoutLoading);
        (fragment.binding).aviLoading.smoothToShow();
        // The cleanup coroutines clear this flag along with the other three changes.
        fragment.getDetailsRecommendAdapter().flag = true;
        return kotlin.Unit.INSTANCE;
    }
}
