/*
 * Animator listener used by slideInFromLeft that marks the view VISIBLE at full opacity when the
 * animation ends; translation is left alone because the animation has already returned it to 0.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAfterAnimationListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowAfterAnimationListener(View view) {
         this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View view = this.view;

        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }
}
