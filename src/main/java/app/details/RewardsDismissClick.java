package app.details;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.RewardsDialogBinding;
import app.ui.util.ViewAnimationsKt;

/**
 * Click handler that closes the ask-rewards panel.
 */
public final class RewardsDismissClick extends gf.m_2 implements ff.l_2 {
    public final DetailsFragment fragment;
    public final RewardsDialogBinding binding;

    public RewardsDismissClick(DetailsFragment detailsFragment, RewardsDialogBinding rewardsDialogBinding) {
        super(1);
        this.fragment = detailsFragment;
        this.binding = rewardsDialogBinding;
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((View) obj, "it");
        DetailsFragment detailsFragment = this.fragment;
        // rewardAskVisible is cleared together with sliding out layoutAskRewards.
        // AskRewardsHideClick and RewardsDismissWithWallpaper repeat these same two steps.
        detailsFragment.rewardAskVisible = false;
        FrameLayout frameLayout = this.binding.layoutAskRewards;
        gf.k_2.e(frameLayout, "layoutAskRewards");
        ViewAnimationsKt.slideOutBottom(frameLayout);
        return ue.m_2.a;
    }
}
