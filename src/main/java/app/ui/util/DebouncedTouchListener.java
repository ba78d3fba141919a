/*
 * Touch listener that shrinks a view to 90% on press and restores it on release, on cancel, or
 * when the touch moves outside the pressed area. It runs the action on a release inside that area,
 * at most once per intervalMillis across all instances, through the shared
 * ViewUtils.lastTouchTime.
 */
package app.ui.util;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DebouncedTouchListener implements View.OnTouchListener {
    public Rect pressedBounds;
    public final long intervalMillis;
    public final Function0<Unit> action;

    public DebouncedTouchListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Bounds are in parent coordinates, to match the event position plus left/top used
            // below.
            pressedBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.setScaleX(0.9f);
            v.setScaleY(0.9f);

        } else {
            Rect bounds = pressedBounds;

            if (bounds != null) {
                Intrinsics.checkNotNull(bounds);
                int x = (int) event.getX() + v.getLeft();
                int y = (int) event.getY() + v.getTop();
                // Out of the pressed area: scale is restored and false is returned, leaving the
                // event to the view's own handling, and no action runs for it.
                if (!bounds.contains(x, y)) {
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    return false;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setScaleX(1f);
                v.setScaleY(1f);

                // Stamped before the action runs; with 500 ms, a tap at 20,000 ms on one view
                // makes a tap at 20,200 on another view do nothing.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastTouchTime >= intervalMillis) {
                    ViewUtils.lastTouchTime = SystemClock.elapsedRealtime();
                    action.invoke();
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        }
        return true;
    }
}
