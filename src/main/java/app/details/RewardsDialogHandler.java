/*
 * Two-argument callback run with a flag and a wallpaper. When the flag is true and the fragment
 * has an activity, it slides in the rewards prompt and fills the monthly price label. It also
 * wires the prompt's close, watch-ads and background taps to their own throttled actions. When the
 * flag is false, it reads whether the device supports live wallpapers from stored prefs and starts
 * the live download. Both branches follow a shared leading step that runs only for categories
 * other than 56 and skips a null thumb path.
 */
package app.details;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.databinding.RewardsDialogBinding;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;
import app.ui.util.ViewUtils;
import app.wallpaper.detail.WallpaperDetailAdapter;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsDialogHandler extends Lambda implements Function2 {
    public final DetailsFragment $fragment;
    public final WallpaperDetailAdapter $helper;

    public RewardsDialogHandler(DetailsFragment detailsFragment, WallpaperDetailAdapter wallpaperDetailAdapter) {
        super(2);
        this.$fragment = detailsFragment;
        this.$helper = wallpaperDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = (Boolean) obj;
        WallpaperModel wallpaperModel = (WallpaperModel) obj2;
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        int categoryId = wallpaperModel.getCategory_id();
        int configState = AppConfig.purchaseCount;
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.SETUP, "type");
        }
        boolean z2 = true;
        if (z) {
            DetailsFragment detailsFragment = this.$fragment;
            Intrinsics.checkNotNullParameter(detailsFragment, "<this>");
            // Without an activity the prompt is skipped, and isRewardAskVisible is left as it was.
            if (detailsFragment.getActivity() != null) {
                // Marked before the view appears, so other code treats the prompt as open from
                // this point on.
                detailsFragment.isRewardAskVisible = true;
                ViewBinding binding = detailsFragment.binding;
                Intrinsics.checkNotNull(binding);
                RewardsDialogBinding rewardsDialogBinding = ((FragmentDetailsBinding) binding).dialogRewardsAsk;
                FrameLayout frameLayout = rewardsDialogBinding.layoutAskRewards;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutAskRewards");
                ViewAnimationsKt.slideInFromBottomWhenReady(frameLayout);
                // Joins the price and the localized month word with a slash. For example, a price
                // label of 4.99 and a month string of "month" give "4.99/month".
                rewardsDialogBinding.tvPriceMonthly.setText(AppConfig.priceLabel + '/' + detailsFragment.getString(R.string.month));
                LinearLayoutCompat linearLayoutCompat = rewardsDialogBinding.rewardsDialog;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "rewardsDialog");
                // The dialog body, the close icon, the watch-ads button and the surrounding layout
                // each get their own throttled listener. Only the watch-ads action is also given
                // the wallpaper.
                ViewUtils.setThrottledClickListener(linearLayoutCompat, IgnoreViewClick.INSTANCE);
                AppCompatImageView appCompatImageView = rewardsDialogBinding.imgClose;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgClose");
                ViewUtils.setThrottledClickListener(appCompatImageView, new RewardsDismissClick(detailsFragment, rewardsDialogBinding));
                AppCompatTextView appCompatTextView = rewardsDialogBinding.tvWatchAds;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvWatchAds");
                ViewUtils.setThrottledClickListener(appCompatTextView, new RewardsDismissWithWallpaper(detailsFragment, rewardsDialogBinding, wallpaperModel));
                FrameLayout frameLayout2 = rewardsDialogBinding.layoutAskRewards;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "layoutAskRewards");
                ViewUtils.setThrottledClickListener(frameLayout2, new AskRewardsHideClick(detailsFragment, rewardsDialogBinding));
            }
        } else {
            // The key defaults to -1 when it has never been stored. Only a stored 0 keeps z2 true,
            // while -1, 1 or any other value sets it false. So an unset key passes false.
            if (this.$helper.getPrefs().prefs.getInt("isDeviceSupportLiveWallpaper", -1) != 0) {
                z2 = false;
            }
            // The computed flag goes in as the second argument, between the fragment and the
            // wallpaper.
            LiveWallpaperActionKt.actionDownloadLive(this.$fragment, z2, wallpaperModel);
        }
        return Unit.INSTANCE;
    }
}
