/*
 * Animator listener that, when an animation ends, makes the view INVISIBLE so it keeps its layout
 * space, and resets alpha to 1 and vertical translation to 0 so the next show starts
 * untransformed.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HideCoordinatorListener extends AnimatorListenerAdapter {
    public final View view;

    public HideCoordinatorListener(CoordinatorLayout view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        View view = this.view;

        view.setVisibility(View.INVISIBLE);
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }
}
