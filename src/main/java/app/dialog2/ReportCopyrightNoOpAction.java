/*
 * A shared one-argument function that checks its View argument is not null and returns Unit
 * without doing anything else. ReportCopyrightDialog gives it to the form layout so taps there do
 * not close the dialog.
 */
package app.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportCopyrightNoOpAction extends Lambda implements Function1 {
    public static final ReportCopyrightNoOpAction INSTANCE = new ReportCopyrightNoOpAction();

    public ReportCopyrightNoOpAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
