/*
 * Keeps the details screen in step with the wallpaper pager. It stores the selected index in both
 * the type API and the fragment, blocks the bottom sheet during a drag, and on the next idle state
 * increments swipe counters in shared preferences. A selection made while the view model's
 * pendingSelect is set clears that field and stops there, so it marks no swipe and requests no
 * recommendations. The two callbacks share pendingSwipe and fragment.currentPosition, and the idle
 * branch reads the position that the last onPageSelected stored.
 */
package app.details;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import com.obrinex.wallpaper.background.util.PrefUtil;
import app.ui.util.AppConfig;
import app.wallpaper.detail.WallpaperAdapter2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Page listener for the details pager. onPageSelected records the selected page and requests
 * recommendations. onPageScrollStateChanged locks the bottom sheet while dragging, and counts a
 * finished swipe when the pager is idle again.
 */
public final class DetailsPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * onPageSelected sets this only for selections not marked by pendingSelect.
     * onPageScrollStateChanged consumes it once when idle, so an idle event without a new
     * selection counts nothing.
     */
    public boolean pendingSwipe;
    public final DetailsFragment fragment;

    public DetailsPageChangeListener(DetailsFragment detailsFragment) {
        super();
        this.fragment = detailsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        DetailsFragment detailsFragment = this.fragment;
        // While dragging, the bottom sheet can be neither dragged nor clicked. pendingSwipe is
        // reset so that a stale selection from before this drag is not counted.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            detailsFragment.bottomSheetDialog.setDraggable(false);
            ViewBinding binding = detailsFragment.binding;
            // Both branches assert that the fragment's binding is non-null, so this callback must
            // not fire after the fragment's view is gone, or checkNotNull throws.
            Intrinsics.checkNotNull(binding);
            ((FragmentDetailsBinding) binding).bottomSheet.bottomSheetLayout.setClickable(false);
            this.pendingSwipe = false;
        }
        // Idle re-enables both. The counters below run at most once per pending selection.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            DetailsFragment detailsFragment2 = this.fragment;
            detailsFragment2.bottomSheetDialog.setDraggable(true);
            ViewBinding binding2 = detailsFragment2.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentDetailsBinding) binding2).bottomSheet.bottomSheetLayout.setClickable(true);
            if (this.pendingSwipe) {
                this.pendingSwipe = false;
                // Count the finished swipe
                PrefUtil prefUtil = detailsFragment2.getPrefUtil();
                // The setup counter defaults to 0 when unset, so the first counted swipe stores 1.
                // commit() writes synchronously before the next read.
                int i2 = prefUtil.prefs.getInt("countSwipeUtilsSetup", 0);
                android.content.SharedPreferences.Editor editor = prefUtil.editor;
                editor.putInt("countSwipeUtilsSetup", i2 + 1).commit();
                PrefUtil prefUtil2 = detailsFragment2.getPrefUtil();
                // This counter defaults to -1, so the first counted swipe stores 0 while the setup
                // counter stores 1. If both start unset, they stay one apart.
                int i3 = prefUtil2.prefs.getInt("countSwipeUtilsSessionEnd", -1);
                android.content.SharedPreferences.Editor editor2 = prefUtil2.editor;
                editor2.putInt("countSwipeUtilsSessionEnd", i3 + 1).commit();
                // Double-type pages also increment a third counter, which starts from 0.
                if (detailsFragment2.getBaseTypeApi() instanceof TypeApiDouble) {
                    PrefUtil prefUtil3 = detailsFragment2.getPrefUtil();
                    int i4 = prefUtil3.prefs.getInt("countDoubleSwipeDetailsUtilsSetup", 0);
                    android.content.SharedPreferences.Editor editor3 = prefUtil3.editor;
                    editor3.putInt("countDoubleSwipeDetailsUtilsSetup", i4 + 1).commit();
                }
                List<WallpaperModel> items = detailsFragment2.getDetailsListFavAdapter().wallpapers;
                if (detailsFragment2.currentPosition < items.size()) {
                    items.get(detailsFragment2.currentPosition).getCategory_id();
                    int purchaseCount = AppConfig.purchaseCount;
                }
                if (!(detailsFragment2.getBaseTypeApi() instanceof TypeApiInCategoryFAV) && !(detailsFragment2.getBaseTypeApi() instanceof TypeApiDouble)) {
                    detailsFragment2.getDetailsPagingAdapter().peek(detailsFragment2.currentPosition);
                    int purchaseCount = AppConfig.purchaseCount;
                }
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        DetailsFragment detailsFragment = this.fragment;
        // The position goes to the type API and to the fragment before the pendingSelect check, so
        // even a suppressed selection updates both stored positions.
        detailsFragment.getBaseTypeApi().setPosition(i);
        detailsFragment.currentPosition = i;
        // A non-null pendingSelect suppresses only this one selection. It is reset to null, so the
        // next selection is handled normally.
        if (detailsFragment.getDetailsViewModel().pendingSelect != null) {
            detailsFragment.getDetailsViewModel().pendingSelect = null;
            return;
        }
        this.pendingSwipe = true;
        // For the double type, the bottom sheet is toggled with false and no recommendation is
        // requested.
        if (detailsFragment.getBaseTypeApi() instanceof TypeApiDouble) {
            detailsFragment.toggleBottomSheet(false);
            return;
        }
        if (detailsFragment.getBaseTypeApi() instanceof TypeApiInCategoryFAV) {
            // currentPosition equals i here. The emptiness and upper-bound checks skip the request
            // when i lies past the end, for example index 5 in a list of 5; otherwise the selected
            // wallpaper's id is sent.
            if (!detailsFragment.getDetailsListFavAdapter().wallpapers.isEmpty() && i <= detailsFragment.getDetailsListFavAdapter().wallpapers.size() - 1) {
                DetailsFragmentExtKt.requestRecommendWallpaper(detailsFragment, detailsFragment.getDetailsListFavAdapter().wallpapers.get(detailsFragment.currentPosition).getId());
                return;
            }
            return;
        }
        WallpaperAdapter2 detailsPagingAdapter = detailsFragment.getDetailsPagingAdapter();
        // All other types look up the position entry for the current index. A null result falls
        // back to 1, so requestRecommendWallpaper always receives a number.
        Integer position = detailsPagingAdapter.positions.get(detailsFragment.currentPosition);
        DetailsFragmentExtKt.requestRecommendWallpaper(detailsFragment, position != null ? position.intValue() : 1);
    }
}
