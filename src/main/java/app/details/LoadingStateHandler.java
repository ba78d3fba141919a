/*
 * Paging load-state observer that drives the recommendations bottom sheet. It reads the source
 * refresh state and shows or hides the loading spinner and the sheet. An error hides both, and a
 * load in progress shows both. A finished load hides the spinner and keeps the sheet, unless
 * paging reached its end with no items.
 */
package app.details;

import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewUtils;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public LoadingStateHandler(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        // Only the source refresh state picks the branch. Append's end flag is read only in the
        // finished case.
        LoadState value = loadStates.getSource().getRefresh();
        // On error the sheet is closed along with the spinner, so a failed refresh leaves neither
        // showing.
        if (value instanceof LoadState.Error) {
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            AVLoadingIndicatorView aVLoadingIndicatorView = ((FragmentDetailsBinding) binding).bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView);
            this.fragment.toggleBottomSheet(false);
        } else if (!(value instanceof LoadState.NotLoading)) {
            // LoadState has only NotLoading, Loading and Error, so this check always holds here.
            // The sheet opens before the spinner is shown inside it.
            if (value instanceof LoadState.Loading) {
                this.fragment.toggleBottomSheet(true);
                ViewBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                AVLoadingIndicatorView aVLoadingIndicatorView2 = ((FragmentDetailsBinding) binding2).bottomSheet.aviLoading;
                Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView2, "binding.bottomSheet.aviLoading");
                ViewUtils.show(aVLoadingIndicatorView2);
            }
        } else {
            // The refresh finished without error, so the spinner is always hidden. Whether the
            // sheet stays open depends on the check below.
            ViewBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            AVLoadingIndicatorView aVLoadingIndicatorView3 = ((FragmentDetailsBinding) binding3).bottomSheet.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView3, "binding.bottomSheet.aviLoading");
            ViewUtils.hide(aVLoadingIndicatorView3);
            // The sheet is hidden only when append's endOfPaginationReached is true and the adapter
            // is empty. For example, true with 0 items hides it, while 1 item or false shows it.
            if (!loadStates.getAppend().getEndOfPaginationReached() || this.fragment.getDetailsRecommendAdapter().getItemCount() >= 1) {
                this.fragment.toggleBottomSheet(true);
            } else {
                this.fragment.toggleBottomSheet(false);
            }
        }
        return Unit.INSTANCE;
    }
}
