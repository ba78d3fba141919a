/*
 * No-argument Kotlin callback bound to a settings fragment. It only null-checks the fragment and
 * returns Unit, so invoking it has no effect.
 */
package app.ui.aboutus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentInvokeNoOp extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public FragmentInvokeNoOp(final SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.fragment, "<this>");
        return Unit.INSTANCE;
    }
}
