package app.search;

import android.view.View;
import android.widget.EditText;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the clear icon at the end of the search bar is touched. If results are showing it
 * switches back to the categories and drops the search data; the text is emptied in every case.
 */
public final class SearchTouchAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final EditText searchEditText;

    public SearchTouchAction(SearchFragment searchFragment, EditText editText) {
        super(0);
        this.fragment = searchFragment;
        this.searchEditText = editText;
    }

    @Override
    public final Object invoke() {
        FragmentSearchBinding binding = this.fragment.binding;
        if (!ViewUtils.isVisible(binding.rvCategory)) {
            ViewUtils.show(binding.rvCategory);
            binding.rvWallpaperSearch.setVisibility(View.GONE);
            binding.layoutNotResult.setVisibility(View.GONE);
            this.fragment.getViewModel().setSearchKeyFlow(null);
        }
        ViewUtils.setTextSafely(this.searchEditText, "");
        return Unit.INSTANCE;
    }
}
