/*
 * Animator listener that, once an animation ends, removes the view from layout with GONE and
 * resets alpha and vertical translation so a later reveal starts from rest.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HideAfterAnimationListener extends AnimatorListenerAdapter {
    public final View view;

    public HideAfterAnimationListener(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View view = this.view;

        view.setVisibility(View.GONE);
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }
}
