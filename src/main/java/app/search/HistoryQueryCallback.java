package app.search;

import android.content.Context;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener of a search history row. Online, the query goes into the search bar and is
 * searched at once; offline, only the text is set after the no-internet toast.
 */
public final class HistoryQueryCallback extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public HistoryQueryCallback(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        Intrinsics.checkNotNullParameter(query, "it");
        SearchFragment searchFragment = this.fragment;
        FragmentSearchBinding binding = searchFragment.binding;
        if (searchFragment.isConnected) {
            ViewUtils.setTextSafely(binding.edtSearch, query);
            // Not marked for saving, so picking a history entry does not add it again.
            searchFragment.getDataSearch();
            binding.edtSearch.clearFocus();
        } else {
            Context context = searchFragment.getContext();
            if (context != null) {
                ViewUtils.showToast(context, R.string.no_internet);
            }
            ViewUtils.setTextSafely(binding.edtSearch, query);
            binding.edtSearch.clearFocus();
        }
        return Unit.INSTANCE;
    }
}
