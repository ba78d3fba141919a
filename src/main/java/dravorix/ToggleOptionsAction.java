/*
 * Flips the fragment's isOptionsShown flag and animates the options panel and back button to
 * match. Showing fades the panel in and slides the back button in from the left. Hiding slides the
 * panel out to the right and the back button out to the left.
 */
package dravorix;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewAnimationsKt;

public final class ToggleOptionsAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;

    public ToggleOptionsAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke() {
        final DravoRixFragment fragment = this.fragment;
        // XOR with true inverts the flag, so successive calls alternate. The branch below reads
        // the new value: for example, false becomes true and the show animations run.
        fragment.isOptionsShown ^= true;
        if (fragment.isOptionsShown) {
            final ConstraintLayout layoutOption = ((FragmentDravoRixBinding) fragment.binding).layoutOption;
            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
            ViewAnimationsKt.showAndFadeIn(layoutOption);
            final ImageView ivBack = ((FragmentDravoRixBinding) fragment.binding).ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
            ViewAnimationsKt.slideInFromLeft(ivBack);
        } else {
            final ConstraintLayout layoutOption = ((FragmentDravoRixBinding) fragment.binding).layoutOption;
            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
            ViewAnimationsKt.slideOutRight(layoutOption);
            final ImageView ivBack = ((FragmentDravoRixBinding) fragment.binding).ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
            ViewAnimationsKt.slideOutLeft(ivBack, false);
        }
        return Unit.INSTANCE;
    }
}
