package app.details;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;

import app.databinding.MainBinding;
import app.wallpaper.TokenStore;
import app.ui.util.AppConfig;
import app.wallpaper.detail.WallpaperAdapter2;

/**
 * Page listener for the details pager. c() records the selected page and requests recommendations.
 * a() locks the bottom sheet and toolbar while in state 1, and counts a finished swipe when the
 * state returns to 0.
 */
public final class DetailsPageChangeListener extends ViewPager2.e_2 {
    /**
     * c() sets this only for selections not marked by pendingSelect. a() consumes it once on state
     * 0, so an idle event without a new selection counts nothing.
     */
    public boolean pendingSwipe;
    public final DetailsFragment fragment;

    public DetailsPageChangeListener(DetailsFragment detailsFragment) {
        super();
        this.fragment = detailsFragment;
    }

    @Override
    public final void a(int i) {
        DetailsFragment detailsFragment = this.fragment;
        // In state 1 the K flag and toolbar clicks are turned off. pendingSwipe is reset so that a
        // stale selection from before this drag is not counted.
        if (i == 1) {
            detailsFragment.getBottomSheetBehavior().K = false;
            x3.a_2 binding = detailsFragment.binding;
            gf.k_2.c(binding);
            ((MainBinding) binding).recommendBinding.toolbarBinding.setClickable(false);
            this.pendingSwipe = false;
        }
        // State 0 re-enables both. The counters below run at most once per pending selection.
        if (i == 0) {
            DetailsFragment detailsFragment2 = this.fragment;
            detailsFragment2.getBottomSheetBehavior().K = true;
            x3.a_2 binding2 = detailsFragment2.binding;
            gf.k_2.c(binding2);
            ((MainBinding) binding2).recommendBinding.toolbarBinding.setClickable(true);
            if (this.pendingSwipe) {
                this.pendingSwipe = false;
                // Count the finished swipe
                TokenStore prefUtil = detailsFragment2.getPrefUtil();
                // The two counters have different defaults. countSwipeUtilsSetup starts at 0, so
                // the first swipe stores 1. countSwipeUtilsSessionEnd starts at -1, so the first
                // swipe stores 0.
                int i2 = prefUtil.prefs.getInt("countSwipeUtilsSetup", 0);
                android.content.SharedPreferences.Editor editor = prefUtil.editor;
                editor.putInt("countSwipeUtilsSetup", i2 + 1).commit();
                TokenStore prefUtil2 = detailsFragment2.getPrefUtil();
                int i3 = prefUtil2.prefs.getInt("countSwipeUtilsSessionEnd", -1);
                android.content.SharedPreferences.Editor editor2 = prefUtil2.editor;
                editor2.putInt("countSwipeUtilsSessionEnd", i3 + 1).commit();
                // Only TypeApiDouble sources also increment the double-swipe counter.
                if (detailsFragment2.getBaseTypeApi() instanceof TypeApiDouble) {
                    TokenStore prefUtil3 = detailsFragment2.getPrefUtil();
                    int i4 = prefUtil3.prefs.getInt("countDoubleSwipeDetailsUtilsSetup", 0);
                    android.content.SharedPreferences.Editor editor3 = prefUtil3.editor;
                    editor3.putInt("countDoubleSwipeDetailsUtilsSetup", i4 + 1).commit();
                }
                List<WallpaperModel> items = detailsFragment2.getDetailsListFavAdapter().items;
                // This bound check keeps currentPosition from indexing past a shorter fav list.
                if (detailsFragment2.currentPosition < items.size()) {
                    items.get(detailsFragment2.currentPosition).getCategory_id();
                    int purchaseCount = AppConfig.purchaseCount;
                }
                if (!(detailsFragment2.getBaseTypeApi() instanceof TypeApiInCategoryFAV) && !(detailsFragment2.getBaseTypeApi() instanceof TypeApiDouble)) {
                    detailsFragment2.getDetailsPagingAdapter().resolvePosition(detailsFragment2.currentPosition);
                    int purchaseCount = AppConfig.purchaseCount;
                }
            }
        }
    }

    @Override
    public final void b(float f, int i, int i2) {
    }

    @Override
    public final void c(int i) {
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.getBaseTypeApi().setPosition(i);
        detailsFragment.currentPosition = i;
        // A non-null pendingSelect marks a selection set by code. It is cleared here, and the
        // swipe flag and recommendation request are skipped. The position fields above are still
        // updated.
        if (detailsFragment.getDetailsViewModel().pendingSelect != null) {
            detailsFragment.getDetailsViewModel().pendingSelect = null;
            return;
        }
        this.pendingSwipe = true;
        // Double sources call toggleBottomSheet(false) and request no recommendation.
        if (detailsFragment.getBaseTypeApi() instanceof TypeApiDouble) {
            detailsFragment.toggleBottomSheet(false);
            return;
        }
        if (detailsFragment.getBaseTypeApi() instanceof TypeApiInCategoryFAV) {
            // A recommendation is requested only if i falls inside the fav items. An empty list or
            // an out-of-range index returns without a request.
            if (!detailsFragment.getDetailsListFavAdapter().items.isEmpty() && i <= detailsFragment.getDetailsListFavAdapter().items.size() - 1) {
                DetailsFragmentExtKt.requestRecommendWallpaper(detailsFragment, detailsFragment.getDetailsListFavAdapter().items.get(detailsFragment.currentPosition).getId());
                return;
            }
            return;
        }
        WallpaperAdapter2 detailsPagingAdapter = detailsFragment.getDetailsPagingAdapter();
        Integer position = detailsPagingAdapter.positions.get(detailsFragment.currentPosition);
        // Falls back to 1 when positions returns null for currentPosition.
        DetailsFragmentExtKt.requestRecommendWallpaper(detailsFragment, position != null ? position.intValue() : 1);
    }
}
