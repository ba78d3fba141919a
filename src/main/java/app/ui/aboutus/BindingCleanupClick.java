package app.ui.aboutus;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the fragment context only when getActivity() returns non-null. The result is discarded, so the click
 * has no visible effect here.
 */
public final class BindingCleanupClick extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public BindingCleanupClick(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (fragment.getActivity() != null) {
            fragment.getContext();
        }
        return Unit.INSTANCE;
    }
}
