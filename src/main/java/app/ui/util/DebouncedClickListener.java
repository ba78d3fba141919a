/*
 * Click listener that drops any click arriving within intervalMillis of the last accepted one,
 * timed with the monotonic elapsedRealtime clock.
 */
package app.ui.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final long intervalMillis;
    public final Function0<Unit> action;

    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }
        action.invoke();
        // The stamp is taken after the action, so time spent inside it counts; with 500 ms, a
        // quick run at 10,000 ms skips a click at 10,300 and accepts one at 10,600.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
