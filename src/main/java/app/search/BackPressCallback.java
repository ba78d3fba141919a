/*
 * Forwards every system back press to SearchFragmentExt.handleBackPress for the fragment it was
 * built with.
 */
package app.search;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SearchFragment fragment;

    public BackPressCallback(SearchFragment searchFragment) {
        // Passing true creates the callback enabled, so it handles back presses from registration
        // onward.
        super(true);
        this.fragment = searchFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        SearchFragmentExt.handleBackPress(this.fragment);
    }
}
