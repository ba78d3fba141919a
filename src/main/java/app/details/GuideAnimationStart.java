package app.details;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import com.obrinex.wallpaper.background.util.PrefUtil;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;
import app.ui.util.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

public final class GuideAnimationStart extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public GuideAnimationStart(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.isCopyRightDialogShown = false;
        PrefUtil prefUtil = detailsFragment.getPrefUtil();
        android.content.SharedPreferences.Editor editor = prefUtil.editor;
        // Persisted with commit(), which writes before returning, so later reads of this
        // preference see false.
        editor.putBoolean("isShowCopyRightDialog", false).commit();
        int purchaseCount = AppConfig.purchaseCount;
        ViewBinding binding = detailsFragment.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((FragmentDetailsBinding) binding).layoutBlockAds;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutBlockAds");
        // GONE hides the view and frees its layout space.
        view.setVisibility(View.GONE);
        // All three checks read the same preference with the same default, so the handler and
        // runnable are created only when the guide is still due, and each only if it is not
        // already set.
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true) && detailsFragment.handler == null) {
            // A main-looper handler, so the delayed runnable touches the views on the UI thread.
            detailsFragment.handler = new Handler(Looper.getMainLooper());
        }
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true) && detailsFragment.runnable == null) {
            detailsFragment.runnable = () -> {
                // The guide layout slides in and its Lottie animation plays. The animation's end
                // (a tap on it cancels it) or a tap on the layout slides the guide out again.
                ViewBinding guideBinding = detailsFragment.binding;
                Intrinsics.checkNotNull(guideBinding);
                FragmentDetailsBinding details = (FragmentDetailsBinding) guideBinding;
                ViewAnimationsKt.slideInFromBottomWhenReady(details.layoutGuideDetails);
                details.lottieView.addAnimatorListener(new GuideAnimationListener(details));
                ViewUtils.setThrottledClickListener(details.layoutGuideDetails, new HideGuideClickHandler(details));
                ViewUtils.setThrottledClickListener(details.lottieView, new LottieClickHandler(details));
                details.lottieView.playAnimation();
            };
        }
        // The guide runs only once; the flag is cleared before posting it
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true)) {
            PrefUtil prefUtil2 = detailsFragment.getPrefUtil();
            android.content.SharedPreferences.Editor editor2 = prefUtil2.editor;
            editor2.putBoolean("isShowGuideAnimationDetails", false).commit();
            Handler handler = detailsFragment.handler;
            // These throws fire only if handler or runnable is still null. The two blocks above
            // set both under the same preference check.
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
            Runnable runnable = detailsFragment.runnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
            // The 1000 ms delay makes the guide appear one second after this call.
            handler.postDelayed(runnable, 1000L);
        }
        return Unit.INSTANCE;
    }
}
