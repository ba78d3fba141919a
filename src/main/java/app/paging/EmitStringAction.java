/*
 * A one-argument callback that casts its argument to String and resumes the held continuation with
 * it. A continuation may be resumed only once, so each instance should fire at most once.
 */
package app.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitStringAction extends Lambda implements Function1 {

    public final Continuation<String> sink;

    public EmitStringAction(Continuation<String> sink) {
        super(1);
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a String makes this cast throw ClassCastException before the
        // continuation is touched.
        String value = (String) o;
        sink.resumeWith(value);
        return Unit.INSTANCE;
    }
}
