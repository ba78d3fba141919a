/*
 * Click handler that closes the rewards prompt tied to one wallpaper. It clears
 * isRewardAskVisible, slides layoutAskRewards out at the bottom, and then checks that the
 * wallpaper captured at construction is non-null. The wallpaper is fixed when the handler is
 * built, not read again at click time.
 */
package app.details;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.RewardsDialogBinding;
import app.ui.util.ViewAnimationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardsDismissWithWallpaper extends Lambda implements Function1 {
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
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.isRewardAskVisible = false;
        FrameLayout frameLayout = this.binding.layoutAskRewards;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutAskRewards");
        ViewAnimationsKt.slideOutBottom(frameLayout);
        WallpaperModel wallpaperModel = this.wallpaper;
        // This check runs after the prompt is hidden, so a null wallpaper throws only once the
        // slide-out has already started.
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        return Unit.INSTANCE;
    }
}
