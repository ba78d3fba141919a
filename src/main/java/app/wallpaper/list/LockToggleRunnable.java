/*
 * Runs one lock/home flip on a single item's binding and then schedules its own next run on the
 * adapter's handler, so the cycle goes on until that handler has this runnable removed.
 */
package app.wallpaper.list;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import app.databinding.HomeScreenBindingBase;

import app.ui.util.CrossfadeListener;
import app.ui.util.ViewAnimationsKt;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

// Alternates the lock and home screen previews and reschedules itself every 1.5 s.
public final class LockToggleRunnable implements Runnable {
    public final HomeScreenBindingBase binding;
    public final DoubleWallpaperAdapter adapter;

    public LockToggleRunnable(HomeScreenBindingBase binding, DoubleWallpaperAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    public final void run() {
        FrameLayout lockLayout = this.binding.layoutLock;
        Intrinsics.checkNotNullExpressionValue(lockLayout, "layoutLock");
        // The lock layout's visibility picks the direction: if visible, it slides out and home is
        // shown; otherwise lock fades back in.
        boolean isLockVisible = ViewUtils.isVisible(lockLayout);
        FrameLayout homeLayout = this.binding.layoutHome;
        if (isLockVisible) {
            ViewAnimationsKt.slideOutUp(lockLayout, true);
            Intrinsics.checkNotNullExpressionValue(homeLayout, "layoutHome");
            ViewUtils.show2(homeLayout);
        } else {
            Intrinsics.checkNotNullExpressionValue(homeLayout, "layoutHome");
            // Fades lock from fully transparent to opaque over 300 ms with an accelerating curve,
            // with a CrossfadeListener attached that is given both layouts.
            ObjectAnimator animator = ObjectAnimator.ofFloat(lockLayout, "alpha", new float[]{0.0F, 1.0F});
            animator.setDuration(300L);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new CrossfadeListener(lockLayout, homeLayout));
            animator.start();
        }

        // Reposting this same instance is what lets handler.removeCallbacks with the adapter's
        // pendingToggle stop the loop.
        this.adapter.handler.postDelayed(this, 1500L);
    }
}
