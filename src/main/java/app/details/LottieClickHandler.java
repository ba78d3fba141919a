package app.details;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.MainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LottieClickHandler extends Lambda implements Function1 {
    public final MainBinding binding;

    public LottieClickHandler(MainBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view is only null-checked and not otherwise used.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Stops the running Lottie animation.
        LottieAnimationView lottieAnimationView = binding.lottieView;
        lottieAnimationView.K.add(LottieAnimationView.c_2.PLAY_OPTION);
        b4.c0_2 lottieDrawable = lottieAnimationView.E;
        lottieDrawable.C.clear();
        lottieDrawable.y.cancel();
        // f0 is set to 1 only while the drawable is not visible. A visible drawable keeps its
        // current value.
        if (!lottieDrawable.isVisible()) {
            lottieDrawable.f0 = 1;
        }
        return kotlin.Unit.INSTANCE;
    }
}
