package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for crossfading two views: show one, hide the other after animation ends.
 */
public final class CrossfadeListener extends AnimatorListenerAdapter {

    public final View showView;
    public final View hideView;

    public CrossfadeListener(FrameLayout showView, FrameLayout hideView) {
        this.showView = showView;
        this.hideView = hideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        View view2 = this.hideView;
        Intrinsics.checkNotNullParameter(view2, "<this>");
        // INVISIBLE rather than GONE keeps the hidden view's layout space.
        view2.setVisibility(View.INVISIBLE);
    }

    /**
     * The shown view becomes visible at the start, so it is drawn while the animation runs.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.showView.setVisibility(View.VISIBLE);
    }
}
