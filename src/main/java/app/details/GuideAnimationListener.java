/*
 * Listens to an animation and slides the details guide layout out toward the bottom once the
 * animation ends. The start, cancel and repeat callbacks do nothing. Android also calls
 * onAnimationEnd after a cancel, so the guide is hidden in that case too.
 */
package app.details;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewAnimationsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GuideAnimationListener implements Animator.AnimatorListener {
    public final FragmentDetailsBinding binding;

    public GuideAnimationListener(FragmentDetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ConstraintLayout layout = binding.layoutGuideDetails;
        // If the layout is null, this fails at once and names the view, instead of passing null on
        // to the slide animation.
        Intrinsics.checkNotNullExpressionValue(layout, "layoutGuideDetails");
        ViewAnimationsKt.slideOutBottom(layout);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
