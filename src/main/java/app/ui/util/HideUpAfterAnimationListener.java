/*
 * Animator listener used by slideOutUp: at the end of the slide it hides the view, INVISIBLE when
 * invisible is true so the layout space stays, GONE otherwise, and it resets alpha and vertical
 * translation for the next reveal.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HideUpAfterAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean invisible;

    public HideUpAfterAnimationListener(ViewGroup view, boolean invisible) {
        this.view = view;
        this.invisible = invisible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int visibility = invisible ? View.INVISIBLE : View.GONE;
        View view = this.view;

        view.setVisibility(visibility);
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }
}
