/*
 * A shared one-argument function that checks its View argument is not null and returns Unit with
 * no side effect. GuideSearchDialog gives it to its guide layout so taps inside the guide do not
 * close the dialog.
 */
package app.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideSearchNoOpAction extends Lambda implements Function1 {
    public static final GuideSearchNoOpAction INSTANCE = new GuideSearchNoOpAction();

    public GuideSearchNoOpAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
