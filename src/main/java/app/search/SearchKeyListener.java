/*
 * Key listener for the search field. On Enter it clears focus from the field and hides the
 * keyboard, using the activity window's decor view.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFragment fragment;

    public SearchKeyListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SearchFragment searchFragment = this.fragment;
        // Runs once per Enter press and not again on key up.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            (searchFragment.binding).edtSearch.clearFocus();
            // getActivity is null once the fragment is detached. Focus is still cleared, but the
            // keyboard call is skipped.
            FragmentActivity activity = searchFragment.getActivity();
            if (activity != null) {
                InputUtilsKt.hideKeyboard(activity, activity.getWindow().getDecorView());
            }
        }
        // Returning false leaves every key unconsumed, Enter included, so the view's own key
        // handling still runs.
        return false;
    }
}
