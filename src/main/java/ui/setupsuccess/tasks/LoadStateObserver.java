/*
 * Paging load-state listener that drives the bottom sheet's visibility and its loading spinner
 * from the source refresh state. Error hides both. Loading shows both. NotLoading hides the
 * spinner and sets the sheet from the append state and the adapter's item count. Each branch reads
 * the fragment's binding afresh, and checkNotNull throws if that binding is null.
 */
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

public final class LoadStateObserver extends Lambda implements Function1 {
    public final SetUpSuccessFragment fragment;

    public LoadStateObserver(SetUpSuccessFragment fragment) {
        // super(1) declares arity one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        CombinedLoadStates state = (CombinedLoadStates) it;
        // Throws if the listener is handed null.
        Intrinsics.checkNotNullParameter(state, "it");
        // Only the source refresh state picks the branch; the append state is read only in the
        // NotLoading case.
        LoadState loadState = state.getSource().getRefresh();
        // For the Error state, hide both the spinner and the sheet.
        if (loadState instanceof LoadState.Error) {
            SetUpSuccessFragment fragment = this.fragment;
            FragmentSetUpSuccessBinding binding = (FragmentSetUpSuccessBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            AVLoadingIndicatorView aviLoading = binding.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aviLoading, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aviLoading);
            fragment.setBottomSheetVisible(false);
        } else if (loadState instanceof LoadState.NotLoading) {
            SetUpSuccessFragment fragment = this.fragment;
            FragmentSetUpSuccessBinding binding = (FragmentSetUpSuccessBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            AVLoadingIndicatorView aviLoading = binding.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aviLoading, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aviLoading);
            // The sheet is hidden only when append reached its end and the adapter is empty. For
            // example, 0 items hides it, while 1 item shows it.
            if (!state.getAppend().getEndOfPaginationReached() || fragment.getDetailsRecommendAdapter().getItemCount() >= 1) {
                // While more pages may still arrive, the sheet stays visible even with 0 items.
                fragment.setBottomSheetVisible(true);
            } else {
                fragment.setBottomSheetVisible(false);
            }
        } else if (loadState instanceof LoadState.Loading) {
            SetUpSuccessFragment fragment = this.fragment;
            // For the Loading state, the sheet is made visible before the spinner is shown.
            fragment.setBottomSheetVisible(true);
            FragmentSetUpSuccessBinding binding = (FragmentSetUpSuccessBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            AVLoadingIndicatorView aviLoading = binding.bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aviLoading, "binding.bottomSheet.aviLoading");
            // The spinner is shown only after the sheet has been made visible.
            ViewUtils.show2(aviLoading);
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }

}
