package app.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing click handler; super(1) gives the Lambda an arity of one.
 */
public final class CopyrightDialogNoOpAction extends Lambda implements Function1 {
    public static final CopyrightDialogNoOpAction INSTANCE = new CopyrightDialogNoOpAction();

    public CopyrightDialogNoOpAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws on a null View and otherwise only returns Unit.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
