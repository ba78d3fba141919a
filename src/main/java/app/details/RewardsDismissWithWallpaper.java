package app.details;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.RewardsDialogBinding;
import app.ui.util.ViewAnimationsKt;

/**
 * Performs the same dismissal as RewardsDismissClick, but also holds the wallpaper the panel was
 * shown for.
 */
public final class RewardsDismissWithWallpaper extends gf.m_2 implements ff.l_2 {
    public final DetailsFragment fragment;
    public final RewardsDialogBinding binding;
    public final WallpaperModel wallpaper;

    public RewardsDismissWithWallpaper(DetailsFragment detailsFragment, RewardsDialogBinding rewardsDialogBinding, WallpaperModel wallpaperModel) {
        super(1);
        this.fragment = detailsFragment;
        this.binding = rewardsDialogBinding;
        this.wallpaper = wallpaperModel;
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((View) obj, "it");
        // The flag is cleared before slideOutBottom, in the same order as the other dismiss
        // handlers.
        this.fragment.rewardAskVisible = false;
        FrameLayout frameLayout = this.binding.layoutAskRewards;
        gf.k_2.e(frameLayout, "layoutAskRewards");
        ViewAnimationsKt.slideOutBottom(frameLayout);
        WallpaperModel wallpaperModel = this.wallpaper;
        gf.k_2.f(wallpaperModel, "wallpaper");
        return ue.m_2.a;
    }
}
