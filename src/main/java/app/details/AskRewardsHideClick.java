package app.details;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.RewardsDialogBinding;
import app.ui.util.ViewAnimationsKt;

/**
 * Another ask-rewards dismiss with the same steps as RewardsDismissClick: clear rewardAskVisible,
 * then slide layoutAskRewards out.
 */
public final class AskRewardsHideClick extends gf.m_2 implements ff.l_2 {
    public final DetailsFragment fragment;
    public final RewardsDialogBinding binding;

    public AskRewardsHideClick(DetailsFragment detailsFragment, RewardsDialogBinding rewardsDialogBinding) {
        super(1);
        this.fragment = detailsFragment;
        this.binding = rewardsDialogBinding;
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((View) obj, "it");
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.rewardAskVisible = false;
        FrameLayout frameLayout = this.binding.layoutAskRewards;
        gf.k_2.e(frameLayout, "layoutAskRewards");
        ViewAnimationsKt.slideOutBottom(frameLayout);
        return ue.m_2.a;
    }
}
