/*
 * Only onTextChanged reacts; the before and after callbacks are left empty. It reads the
 * fragment's binding on every change, so it works only while the fragment's view and binding
 * exist.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.ViewAnimationsKt;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * With text in the search bar the search icon slides out and the clear icon becomes the end
 * drawable; an empty bar reverses both.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FragmentSearchBinding binding = this.fragment.binding;
        // Reads the field's current text rather than s; any character, a space included, counts as
        // text.
        if (binding.edtSearch.getText().length() > 0) {
            ViewAnimationsKt.slideOutRight(binding.ivSearch);
            // The four arguments are the left, top, right and bottom resource ids; only the right
            // slot gets the clear icon, and 0 leaves a slot empty.
            binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_text, 0);
        } else {
            ViewAnimationsKt.slideInFromRight(binding.ivSearch);
            binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
