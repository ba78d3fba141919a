/*
 * ViewPager2 callback that copies the selected page index into DoubleFavFragment's tab adapter and
 * rebinds that row. Scroll and scroll-state events are ignored.
 */
package app.favorite.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class DoubleFavPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DoubleFavFragment fragment;

    public DoubleFavPageChangeListener(DoubleFavFragment doubleFavFragment) {
        super();
        this.fragment = doubleFavFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        DoubleFavFragment fragment = this.fragment;
        // The field is set before the notify call, so the rebind for this position sees the new
        // value.
        fragment.getTabDoubleAdapter().selectedPosition = position;
        fragment.getTabDoubleAdapter().notifyItemChanged(position);
    }
}
