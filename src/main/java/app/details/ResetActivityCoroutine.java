/*
 * Coroutine body that reports the page index stored in AppConfig as a used wallpaper id, through
 * the details view model, when that index is non-zero. It runs in one step with no suspension and
 * does not wait for the reply. create builds a new instance on the same fragment, which invoke
 * then runs.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;

import app.ui.util.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFragment$checkResetActivityOnAndroid12$1", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment this$0;

    public ResetActivityCoroutine(DetailsFragment detailsFragment, Continuation<? super ResetActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = detailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetActivityCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetActivityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        ResultKt.throwOnFailure(obj);
        int configState = AppConfig.purchaseCount;
        // Zero means there is nothing to report, and any other value is sent, negative ones
        // included. For example, pageIndex 12 sends IdWallpaperUsed(12), while 0 skips the call.
        if (AppConfig.pageIndex != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            DetailsViewModel detailsViewModel = this.this$0.getDetailsViewModel();
            // The call is queued, not executed here. Unit is returned before the server answers,
            // and a failure does not reach this method.
            detailsViewModel.reportUsage(new IdWallpaperUsed(AppConfig.pageIndex)).enqueue(new EmptyCallback<>());
        }
        return Unit.INSTANCE;
    }
}
