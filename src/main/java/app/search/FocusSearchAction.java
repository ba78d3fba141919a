package app.search;

import android.content.Context;
import android.widget.LinearLayout;

import app.databinding.SearchFragmentBinding;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Focuses the search field after toggling the keyboard and showing any saved history.
 */
public final class FocusSearchAction extends gf.m_2 implements ff.l_2 {
    public final SearchFragmentBinding binding;
    public final SearchFragment fragment;

    public FocusSearchAction(SearchFragment searchFragment, SearchFragmentBinding searchFragmentBinding) {
        super(1);
        this.fragment = searchFragment;
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object b(Object o) {
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        if (context != null) {
            InputUtilsKt.toggleKeyboard(context);
        }
        // Requires both a hidden outside layer and a non-empty history before showing it.
        if (!ViewUtils.isVisible(this.binding.layoutHistoryOutSide) && (!searchFragment.getSearchHistoryAdapter().items.isEmpty())) {
            LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
            ViewUtils.show(linearLayout);
        }
        // Runs even if the fragment has no context.
        this.binding.edtSearch.requestFocus();
        return ue.m_2.a;
    }
}
