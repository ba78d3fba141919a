/*
 * Paging load-state observer that moves the pager back to the fragment's current position once the
 * source refresh is no longer loading.
 */
package app.details;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerScrollHandler extends Lambda implements Function1 {
    public final ViewPager2 $pager;
    public final DetailsFragment $this_launch;

    public PagerScrollHandler(ViewPager2 viewPager2, DetailsFragment detailsFragment) {
        super(1);
        this.$pager = viewPager2;
        this.$this_launch = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        // Loading and error states leave the pager where it is. Only a finished refresh moves it.
        if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
            int position = this.$this_launch.currentPosition;
            // false jumps without the smooth scroll. currentPosition is read on each call, so
            // later changes to it are picked up.
            this.$pager.setCurrentItem(position, false);
        }
        return Unit.INSTANCE;
    }
}
