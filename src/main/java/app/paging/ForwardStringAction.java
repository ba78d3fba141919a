/*
 * A one-argument callback with the same behaviour as EmitStringAction: it casts the argument to
 * String and resumes the stored continuation with it, then returns Unit.
 */
package app.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardStringAction extends Lambda implements Function1 {

    public final Continuation<String> sink;

    public ForwardStringAction(Continuation<String> sink) {
        super(1);
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        // Passing a non-String throws here, and the continuation is left unresumed.
        String value = (String) o;
        sink.resumeWith(value);
        return Unit.INSTANCE;
    }
}
