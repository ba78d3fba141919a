/*
 * Click callback with no action: it checks that the view and the bound fragment are non-null and
 * returns Unit.
 */
package app.ui.aboutus;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NoOpClickListener(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // A null clicked view fails this check with a null-parameter exception before anything
        // else runs.
        Intrinsics.checkNotNullParameter((View) o, "it");
        Intrinsics.checkNotNullParameter(this.fragment, "<this>");
        return Unit.INSTANCE;
    }
}
