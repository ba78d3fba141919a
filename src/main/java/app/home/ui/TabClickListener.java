package app.home.ui;

import android.view.View;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;

/**
 * Click listener on each home tab view. The tab view runs it before selecting its tab, so
 * tabSwipeCount still holds the page on screen: a tap on that page's own tab asks it to scroll
 * back to the top.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final HomeFragment fragment;

    public TabClickListener(int position, HomeFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.tabSwipeCount == position) {
            fragment.getViewModel().getScrollToTopEvent().postValue(true);
        }
    }
}
