package app.details;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.RewardsDialogBinding;
import app.ui.util.ViewAnimationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click handler that dismisses the rewards prompt. It clears the fragment's isRewardAskVisible and
 * slides layoutAskRewards out at the bottom, behaving the same as AskRewardsHideClick.
 */
public final class RewardsDismissClick extends Lambda implements Function1 {
    public final DetailsFragment fragment;
    public final RewardsDialogBinding binding;

    public RewardsDismissClick(DetailsFragment detailsFragment, RewardsDialogBinding rewardsDialogBinding) {
        super(1);
        this.fragment = detailsFragment;
        this.binding = rewardsDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        DetailsFragment detailsFragment = this.fragment;
        // The flag is cleared before the slide starts, so the fragment treats the prompt as hidden
        // during the exit animation.
        detailsFragment.isRewardAskVisible = false;
        FrameLayout frameLayout = this.binding.layoutAskRewards;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutAskRewards");
        ViewAnimationsKt.slideOutBottom(frameLayout);
        return Unit.INSTANCE;
    }
}
