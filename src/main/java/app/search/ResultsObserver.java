/*
 * Paging load-state listener for the search results list. Each call first picks which list to show
 * from the fragment's hasSearched flag, then reacts to the source refresh state. A finished load
 * hides the spinner and keyboard, then either shows the empty-result view or saves the typed query
 * to history once. A load in progress shows the spinner, and an error shows the empty-result view.
 */
package app.search;

import android.content.Context;
import android.view.View;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.model.NamedIndex;
import app.ui.util.ImageExtensionKt;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.ui.search.SearchViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultsObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public ResultsObserver(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object o) {
        CombinedLoadStates loadStates = (CombinedLoadStates) o;
        SearchFragment searchFragment = this.fragment;
        FragmentSearchBinding binding = searchFragment.binding;
        boolean hasSearched = searchFragment.hasSearched;
        View rvWallpaperSearch = binding.rvWallpaperSearch;
        View rvCategory = binding.rvCategory;
        // SearchCategoryCoroutine sets hasSearched before it navigates to a category. The next
        // load-state change then shows the category list once and clears the flag; later changes
        // show the results list again.
        if (hasSearched) {
            rvWallpaperSearch.setVisibility(View.GONE);
            ViewUtils.show(rvCategory);
            searchFragment.hasSearched = false;
        } else {
            ViewUtils.show(rvWallpaperSearch);
            rvCategory.setVisibility(View.GONE);
        }
        // Only the source's refresh state is checked, so appends and prepends neither toggle the
        // spinner nor the empty view.
        LoadState refresh = loadStates.getSource().getRefresh();
        if (refresh instanceof LoadState.NotLoading) {
            binding.ivLoading.setVisibility(View.GONE);
            try {
                Context context = searchFragment.getContext();
                if (context != null) {
                    // requireView throws when the fragment has no view. The surrounding catch
                    // swallows that, so a late load-state update cannot crash.
                    InputUtilsKt.hideKeyboard(context, searchFragment.requireView());
                }
            } catch (Exception unused) {
            }
            // With zero items the early return skips the final hide, leaving layoutNotResult
            // visible with the empty-search image.
            if (searchFragment.getWallpaperSearchAdapter().getItemCount() == 0) {
                ViewUtils.show(binding.layoutNotResult);
                ImageExtensionKt.loadResource(binding.ivNotResult, R.drawable.ic_search_empty);
                return Unit.INSTANCE;
            }
            // Store the query in the history once per search
            if (searchFragment.isInitialized) {
                // Clearing the flag before the launch stops later NotLoading updates for the same
                // search from storing the query again.
                searchFragment.isInitialized = false;
                // An empty query is not stored. A non-empty one is wrapped in a NamedIndex and
                // saved on the IO dispatcher in the view model's scope, so the save is tied to the
                // view model, not to this view.
                if (binding.edtSearch.getText().toString().length() > 0) {
                    NamedIndex item = new NamedIndex();
                    item.name = binding.edtSearch.getText().toString();
                    SearchViewModel viewModel = searchFragment.getSearchViewModel();
                    EmptyAction onComplete = EmptyAction.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSearchHistoryCoroutine(viewModel, item, onComplete, null));
                }
            }
        } else {
            // LoadState has three kinds, so this inner branch means an error. The spinner hides,
            // the empty view shows, and the early return keeps it shown.
            if (!Objects.equals(refresh, LoadState.Loading.INSTANCE)) {
                if (refresh instanceof LoadState.Error) {
                    binding.ivLoading.setVisibility(View.GONE);
                    ViewUtils.show(binding.layoutNotResult);
                }
                return Unit.INSTANCE;
            }
            // While loading, the spinner shows and execution falls through to hide any earlier
            // empty-result view.
            ViewUtils.show(binding.ivLoading);
        }
        binding.layoutNotResult.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
