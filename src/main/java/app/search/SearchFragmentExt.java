package app.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Back handling for {@link SearchFragment}.
 */
public final class SearchFragmentExt {

    /**
     * Each back press undoes one level. It first clears focus and the keyboard, then swaps results
     * back to categories, and only after that leaves the screen.
     */
    public static final void handleBackPress(SearchFragment fragment) {
        FragmentSearchBinding binding = fragment.binding;

        EditText mEdtSearch = binding.edtSearch;

        // If the search field has focus, clear it and hide the keyboard
        if (mEdtSearch.isFocused()) {
            mEdtSearch.clearFocus();
            // Errors while hiding the keyboard are swallowed so a back press never crashes. Focus
            // has already been cleared by then.
            try {
                Context context = fragment.getContext();
                if (context != null) {
                    InputUtilsKt.hideKeyboard(context, fragment.requireView());
                }
            } catch (Exception unused) {
            }
            return;
        }

        // If the search results are shown, reset to the category list
        if (!ViewUtils.isVisible(binding.rvCategory)) {
            ViewUtils.show(binding.rvCategory);
            binding.rvWallpaperSearch.setVisibility(View.GONE);
            ViewUtils.setTextSafely(binding.edtSearch, "");
            binding.layoutNotResult.setVisibility(View.GONE);
            fragment.getViewModel().setSearchKeyFlow(null);
            // Returning here keeps this press from also navigating back.
            return;
        }
        // Otherwise, navigate back
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    }
}
