package app.ui.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred slide-in for a view. Mode 0 slides in from the right and every other mode from the top.
 */
public final class ViewVisibilityRunnable implements Runnable {
    public final int mode;

    public final View view;

    public ViewVisibilityRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                ViewAnimationsKt.slideInFromRight(view);
                break;
            }
            default: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                ViewAnimationsKt.slideInFromTop(view);
                break;
            }
        }
    }
}
