/*
 * Removes the wallpaper at the captured position from the favourites pager after the list changes,
 * but only when the screen was opened for the favourites category; otherwise it does nothing.
 * After the removal it moves the pager to a valid page, or leaves the screen when no wallpapers
 * remain.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.wallpaper.detail.WallpaperDetailAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveWallpaperAction extends Lambda implements Function1 {
    public final DetailsFragment fragment;
    public final int position;

    public RemoveWallpaperAction(DetailsFragment fragment, int position) {
        super(1);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        if (fragment.getBaseTypeApi() instanceof TypeApiInCategoryFAV) {
            WallpaperDetailAdapter detailsListFavAdapter = fragment.getDetailsListFavAdapter();
            detailsListFavAdapter.wallpapers.remove(position);
            detailsListFavAdapter.notifyDataSetChanged();
            // Example with 3 items and position 2: after removal the size is 2, so page 1 is
            // shown. With position 0 and 2 items left, page 0 is shown again and now holds the
            // next wallpaper. With position 0 and nothing left, the back stack is popped.
            if (position < fragment.getDetailsListFavAdapter().wallpapers.size()) {
                (fragment.binding).viewPager.setCurrentItem(position, false);
            } else if (position <= 0) {
                // No wallpaper is left to show.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
            } else {
                (fragment.binding).viewPager.setCurrentItem(position - 1, false);
            }
            fragment.isAdsReady = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
