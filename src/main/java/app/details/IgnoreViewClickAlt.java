/*
 * No-op click callback held as one reusable, stateless INSTANCE. Invoking it with a null view
 * throws from the null check; otherwise it does nothing and returns Unit.
 */
package app.details;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreViewClickAlt extends Lambda implements Function1 {
    public static final IgnoreViewClickAlt INSTANCE = new IgnoreViewClickAlt();

    public IgnoreViewClickAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
