/*
 * Coroutine body that marks the start of a session. It calls the fragment's trackSessionStart and
 * then sets three swipe counters in the fragment's preferences back to 0. create builds a fresh
 * copy for each launch, and invoke runs the body at once through invokeSuspend, which has no
 * suspension points.
 */
package app.home.ui;

import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.home.HomeFragmentExtKt$sessionStart$1", f = "HomeFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class SessionStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final HomeFragment fragment;

        public SessionStartCoroutine(HomeFragment fragment, Continuation<? super SessionStartCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.fragment = fragment;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SessionStartCoroutine(fragment, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((SessionStartCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // If the coroutine was resumed with a failure result, this rethrows it before any work
            // is done.
            ResultKt.throwOnFailure($result);
            HomeFragment fragment = this.fragment;
            fragment.trackSessionStart();
            SessionTracking event = new SessionTracking("SESSION_START");
            // Each counter is put and committed in its own call, so every reset is written
            // separately.
            fragment.getPrefUtil().editor.putInt("countSwipeUtilsSetup", 0).commit();
            fragment.getPrefUtil().editor.putInt("countDoubleSwipeUtilsSetup", 0).commit();
            fragment.getPrefUtil().editor.putInt("countDoubleSwipeDetailsUtilsSetup", 0).commit();
            return Unit.INSTANCE;
        }
}
