/*
 * Click listener that forwards the clicked view to a callback, gated by the time since the last
 * forwarded click on elapsedRealtime.
 */
package app.ui.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int interval;
    public final Function1<View, Unit> onClick;

    public ThrottledClickListener(Function1<View, Unit> onClick) {
        this.onClick = onClick;
        // With interval fixed at 0, the difference checked in onClick is never negative, so every
        // click reaches the callback.
        this.interval = 0;

    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < (long) this.interval) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onClick.invoke(v);
    }

}
