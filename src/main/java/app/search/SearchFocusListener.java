/*
 * Focus listener for the search field that shows or hides the search history. Gaining focus
 * reveals the history panel with a slide-in and shows the outside layer, but only when history
 * exists; the keyboard helper and focus request then run in every case. Losing focus slides the
 * panel out and removes the outside layer at once.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewAnimationsKt;
import app.ui.util.ViewUtils;
import app.ui.util.ViewVisibilityRunnable;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;
    public final EditText searchEditText;

    public SearchFocusListener(SearchFragment searchFragment, EditText editText) {
        this.fragment = searchFragment;
        this.searchEditText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragment searchFragment = this.fragment;
        // Held as a View because only its context is read below.
        View editText = this.searchEditText;
        if (hasFocus) {
            FragmentSearchBinding binding = searchFragment.binding;
            // With zero history items the panel is left untouched, and only the keyboard and focus
            // steps run.
            if (!searchFragment.getSearchHistoryAdapter().historyItems.isEmpty()) {
                View layoutHistory = binding.layoutHistory;
                layoutHistory.setVisibility(View.VISIBLE);
                // Starting from alpha 0 keeps the panel from flashing at full opacity before the
                // slide-in.
                layoutHistory.setAlpha(0.0F);
                // Animate right away once measured, otherwise after layout
                if (layoutHistory.getHeight() > 0) {
                    ViewAnimationsKt.slideInFromTop(layoutHistory);
                } else {
                    // Before measurement the height is 0, so the animation is posted to run later
                    // from the view's message queue.
                    layoutHistory.post(new ViewVisibilityRunnable(layoutHistory, 1));
                }
                LinearLayout linearLayout = binding.layoutHistoryOutSide;
                ViewUtils.show(linearLayout);
            }
            Context context = editText.getContext();
            InputUtilsKt.toggleKeyboard(context);
            // Focus is requested even when no history was shown, so the field stays ready for
            // typing.
            binding.edtSearch.requestFocus();
        } else {
            FragmentSearchBinding binding = searchFragment.binding;
            ConstraintLayout layoutHistory = binding.layoutHistory;
            ViewAnimationsKt.slideOutUp(layoutHistory, false);
            View layoutHistoryOutSide = binding.layoutHistoryOutSide;
            // The panel animates out while its outside layer disappears
            // immediately.
            layoutHistoryOutSide.setVisibility(View.GONE);
        }
    }
}
