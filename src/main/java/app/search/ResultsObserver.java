package app.search;

import android.content.Context;
import android.view.View;

import app.databinding.SearchFragmentBinding;
import app.history.SearchHistoryItem;
import app.ui.util.ImageExtensionKt;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.ui.search.SearchViewModel;

import h3.k0_2;

import java.util.Objects;

/**
 * Runs on each load-state change. It picks the result grid or category list, then the spinner or
 * empty view.
 */
public final class ResultsObserver extends gf.m_2 implements ff.l_2 {
    public final SearchFragment fragment;

    public ResultsObserver(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object b(Object o) {
        h3.q_2 loadStates = (h3.q_2) o;
        SearchFragment searchFragment = this.fragment;
        SearchFragmentBinding binding = (SearchFragmentBinding) searchFragment.binding;
        boolean hasSearched = searchFragment.hasSearched;
        View rvWallpaperSearch = binding.rvWallpaperSearch;
        View rvCategory = binding.rvCategory;
        // After returning from a category, the category list shows once and the flag is reset, so
        // the next update shows results again.
        if (hasSearched) {
            rvWallpaperSearch.setVisibility(8);
            ViewUtils.show(rvCategory);
            searchFragment.hasSearched = false;
        } else {
            ViewUtils.show(rvWallpaperSearch);
            rvCategory.setVisibility(8);
        }
        k0_2 refresh = loadStates.d.a;
        // The refresh is not loading, so hide the spinner and keyboard, then either show the empty
        // view or save history.
        if (refresh instanceof k0_2.c_2) {
            binding.ivLoading.setVisibility(8);
            try {
                Context context = searchFragment.getContext();
                if (context != null) {
                    InputUtilsKt.hideKeyboard(context, searchFragment.V());
                }
            } catch (Exception unused) {
            }
            // No items keeps the empty view and skips saving history for a query with no results.
            if (searchFragment.getWallpaperAdapter().getItemCount() == 0) {
                ViewUtils.show(binding.layoutNotResult);
                ImageExtensionKt.loadImage(binding.ivNotResult, R.drawable.ic_search_empty);
                return ue.m_2.a;
            }
            // Store the query in the history once per search
            if (searchFragment.shouldSaveHistory) {
                // Cleared before saving, so repeated updates from one search store the query only
                // once.
                searchFragment.shouldSaveHistory = false;
                // Empty text is never stored.
                if (binding.edtSearch.getText().toString().length() > 0) {
                    SearchHistoryItem item = new SearchHistoryItem();
                    item.keyword = binding.edtSearch.getText().toString();
                    SearchViewModel viewModel = (SearchViewModel) searchFragment.searchViewModelLazy.getValue();
                    EmptyAction onComplete = EmptyAction.INSTANCE;
                    bh.a_2.O(la.a_2.q(viewModel), wh.n0_2.b, 0, new SaveSearchHistoryCoroutine(viewModel, item, onComplete, null), 2);
                }
            }
        } else {
            // Any state other than loading returns early. An error state also hides the spinner
            // and shows the empty view.
            if (!Objects.equals(refresh, k0_2.b_2.b)) {
                if (refresh instanceof k0_2.a_2) {
                    binding.ivLoading.setVisibility(8);
                    ViewUtils.show(binding.layoutNotResult);
                }
                return ue.m_2.a;
            }
            ViewUtils.show(binding.ivLoading);
        }
        // Reached only when loading, or when loading finished with at least one item.
        binding.layoutNotResult.setVisibility(8);
        return ue.m_2.a;
    }
}
