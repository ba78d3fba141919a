package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import com.obrinex.wallpaper.background.databinding.FragmentSetUpSuccessBinding;


import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.ui.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Keeps the bottom sheet and its loading spinner in step with the load state.
 */
public final class LoadStateObserver extends Lambda implements Function1 {
    public final SetUpSuccessFragment fragment;

    public LoadStateObserver(SetUpSuccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        CombinedLoadStates state = (CombinedLoadStates) it;
        Intrinsics.checkNotNullParameter(state, "it");
        LoadState loadState = state.getSource().getRefresh();
        // For the Error state, hide both the spinner and the sheet.
        if (loadState instanceof LoadState.Error) {
            SetUpSuccessFragment fragment = this.fragment;
            FragmentSetUpSuccessBinding binding = (FragmentSetUpSuccessBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            AVLoadingIndicatorView aVLoadingIndicatorView = binding.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView);
            fragment.setBottomSheetVisible(false);
        } else if (loadState instanceof LoadState.NotLoading) {
            SetUpSuccessFragment fragment2 = this.fragment;
            FragmentSetUpSuccessBinding binding2 = (FragmentSetUpSuccessBinding) fragment2.binding;
            Intrinsics.checkNotNull(binding2);
            AVLoadingIndicatorView aVLoadingIndicatorView2 = binding2.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView2, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView2);
            // The sheet is hidden only when append reached its end and the adapter is empty. For
            // example, 0 items hides it, while 1 item shows it.
            if (!state.getAppend().getEndOfPaginationReached() || fragment2.getDetailsRecommendAdapter().getItemCount() >= 1) {
                fragment2.setBottomSheetVisible(true);
            } else {
                fragment2.setBottomSheetVisible(false);
            }
        } else if (loadState instanceof LoadState.Loading) {
            SetUpSuccessFragment fragment3 = this.fragment;
            // For the b_2 state, the sheet is made visible before the spinner is shown.
            fragment3.setBottomSheetVisible(true);
            FragmentSetUpSuccessBinding binding3 = (FragmentSetUpSuccessBinding) fragment3.binding;
            Intrinsics.checkNotNull(binding3);
            AVLoadingIndicatorView aVLoadingIndicatorView3 = binding3.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView3, "binding.bottomSheet.aviLoading");
            ViewUtils.show2(aVLoadingIndicatorView3);
        }
        return Unit.INSTANCE;
    }

}
