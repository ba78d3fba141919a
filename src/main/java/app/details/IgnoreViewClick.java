/*
 * Shared no-op click handler. INSTANCE is a single stateless object reused by callers, and invoke
 * only checks that the view is non-null before returning Unit.
 */
package app.details;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreViewClick extends Lambda implements Function1 {
    public static final IgnoreViewClick INSTANCE = new IgnoreViewClick();

    public IgnoreViewClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
