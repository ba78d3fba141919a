package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import app.databinding.MainScreenBinding;

import gf.m_2;

import h3.k0_2;
import h3.q_2;

import app.ui.util.ViewUtils;

/**
 * Keeps the bottom sheet and its loading spinner in step with the load state.
 */
public final class LoadStateObserver extends m_2 implements ff.l_2 {
    public final SetUpSuccessFragment fragment;

    public LoadStateObserver(SetUpSuccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object it) {
        q_2 state = (q_2) it;
        gf.k_2.f(state, "it");
        k0_2 loadState = state.d.a;
        // For the a_2 state, hide both the spinner and the sheet.
        if (loadState instanceof k0_2.a_2) {
            SetUpSuccessFragment fragment = this.fragment;
            MainScreenBinding binding = (MainScreenBinding) fragment.binding;
            gf.k_2.c(binding);
            AVLoadingIndicatorView aVLoadingIndicatorView = binding.bottomSheet.aviLoading;
            gf.k_2.e(aVLoadingIndicatorView, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView);
            fragment.setBottomSheetVisible(false);
        } else if (loadState instanceof k0_2.c_2) {
            SetUpSuccessFragment fragment2 = this.fragment;
            MainScreenBinding binding2 = (MainScreenBinding) fragment2.binding;
            gf.k_2.c(binding2);
            AVLoadingIndicatorView aVLoadingIndicatorView2 = binding2.bottomSheet.aviLoading;
            gf.k_2.e(aVLoadingIndicatorView2, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView2);
            // The sheet is hidden only when state.c.a is set and the adapter is empty. For
            // example, a() 0 hides it, while a() 1 shows it.
            if (!state.c.a || fragment2.getDetailsRecommendAdapter().a() >= 1) {
                fragment2.setBottomSheetVisible(true);
            } else {
                fragment2.setBottomSheetVisible(false);
            }
        } else if (loadState instanceof k0_2.b_2) {
            SetUpSuccessFragment fragment3 = this.fragment;
            // For the b_2 state, the sheet is made visible before the spinner is shown.
            fragment3.setBottomSheetVisible(true);
            MainScreenBinding binding3 = (MainScreenBinding) fragment3.binding;
            gf.k_2.c(binding3);
            AVLoadingIndicatorView aVLoadingIndicatorView3 = binding3.bottomSheet.aviLoading;
            gf.k_2.e(aVLoadingIndicatorView3, "binding.bottomSheet.aviLoading");
            ViewUtils.show2(aVLoadingIndicatorView3);
        }
        return ue.m_2.a;
    }

}
