/*
 * Runs as a two-state suspend function. Label 0 starts a three-second delay, label 1 is the resume
 * after it, and both then reach the same completion step. create copies the fragment into a new
 * instance so that each launch has its own label, and invoke runs that copy from the start with
 * Unit as its result.
 */
package com.obrinex.wallpaper.background.ui.home;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine started by app.home.ui.UpdateListener once a flexible update is downloaded: after
 * three seconds it completes the update through the fragment's update manager.
 */
public final class HomeFragmentDismissAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once the delay has started. Any other value means the coroutine
     * was resumed without invoke.
     */
    public int label;
    public final HomeFragment fragment;

    public HomeFragmentDismissAdJob(HomeFragment fragment, Continuation<? super HomeFragmentDismissAdJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeFragmentDismissAdJob(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HomeFragmentDismissAdJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // throwOnFailure rethrows an exception carried in $result, so a failed resume
                // stops here instead of reaching the update call.
                ResultKt.throwOnFailure($result);
                label = 1;
                // If delay suspends, returning the marker hands control back, and the coroutine
                // re-enters later with label 1. If delay returns at once, break goes straight on
                // to the update.
                if (DelayKt.delay(3000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume after the delay, for example after cancellation, a failure in $result
                // is rethrown and completeUpdate is skipped.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AppUpdateManager manager = fragment.adLoader;
        if (manager != null) {
            manager.completeUpdate();
        }
        return Unit.INSTANCE;
    }
}
