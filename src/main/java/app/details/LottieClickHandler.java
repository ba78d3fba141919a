/*
 * Click handler that stops the Lottie animation in the details binding; the clicked view is only
 * null-checked and is not used. It keeps the binding it was built with, so it always acts on that
 * binding's view, even if the fragment later holds a different binding.
 */
package app.details;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LottieClickHandler extends Lambda implements Function1 {
    public final FragmentDetailsBinding binding;

    public LottieClickHandler(FragmentDetailsBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Stops the running Lottie animation.
        LottieAnimationView lottieAnimationView = binding.lottieView;
        lottieAnimationView.cancelAnimation();
        return kotlin.Unit.INSTANCE;
    }
}
