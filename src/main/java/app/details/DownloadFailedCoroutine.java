/*
 * Coroutine body that puts the details screen back in order after a live-wallpaper download fails.
 * It re-enables swiping in the pager and back navigation and hides the loading overlay. It then
 * shows a download-failed toast if the fragment still has a context. It runs in one step with no
 * suspension. create copies the fragment reference into a new instance that invoke then runs.
 */
package app.details;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFmLiveExtKt$startDownloadLiveWallpaper$1$2$1", f = "DetailsFmLiveExt.kt", l = {}, m = "invokeSuspend")
public final class DownloadFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;

    public DownloadFailedCoroutine(DetailsFragment detailsFragment, Continuation<? super DownloadFailedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = detailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadFailedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFailedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewBinding binding = fragment.binding;
        // checkNotNull throws if the view is already destroyed, so this must run while the
        // fragment's binding is alive.
        Intrinsics.checkNotNull(binding);
        ((FragmentDetailsBinding) binding).viewPager.setUserInputEnabled(true);
        // Clears the back-blocking flag together with the pager re-enable above, so both kinds of
        // navigation come back together.
        fragment.isBackBlocked = false;
        ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        LinearLayoutCompat linearLayoutCompat = ((FragmentDetailsBinding) binding2).layoutLoading;
        // The null check lets a layout without this overlay skip the hide step.
        if (linearLayoutCompat != null) {
            ViewUtils.hide(linearLayoutCompat);
        }
        // getContext is null once the fragment is detached. In that case the toast is skipped and
        // the method still returns Unit.
        Context context = fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, R.string.download_failed);
        }
        return Unit.INSTANCE;
    }
}
