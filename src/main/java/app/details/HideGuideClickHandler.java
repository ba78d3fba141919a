/*
 * Click handler that hides the details guide by sliding its layout out at the bottom, the same
 * effect GuideAnimationListener applies when its animation ends. The clicked view is only
 * null-checked, so any view using this handler triggers the same hide.
 */
package app.details;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewAnimationsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideGuideClickHandler extends Lambda implements Function1 {
    public final FragmentDetailsBinding binding;

    public HideGuideClickHandler(FragmentDetailsBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        ConstraintLayout layoutGuideDetails = binding.layoutGuideDetails;
        Intrinsics.checkNotNullExpressionValue(layoutGuideDetails, "layoutGuideDetails");
        ViewAnimationsKt.slideOutBottom(layoutGuideDetails);
        return kotlin.Unit.INSTANCE;
    }
}
