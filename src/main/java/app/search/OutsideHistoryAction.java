package app.search;

import android.content.Context;
import android.widget.LinearLayout;

import app.databinding.SearchFragmentBinding;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Toggles the keyboard, shows saved history when there is some, and moves focus to the search
 * field.
 */
public final class OutsideHistoryAction extends gf.m_2 implements ff.l_2 {
    public final SearchFragmentBinding binding;
    public final SearchFragment fragment;

    public OutsideHistoryAction(SearchFragment searchFragment, SearchFragmentBinding searchFragmentBinding) {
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
        // With no saved entries, or with the layer already visible, this is skipped and only focus
        // changes.
        if (!ViewUtils.isVisible(this.binding.layoutHistoryOutSide) && (!searchFragment.getSearchHistoryAdapter().items.isEmpty())) {
            LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
            ViewUtils.show(linearLayout);
        }
        // Focus is requested last, after the keyboard and history have been handled.
        this.binding.edtSearch.requestFocus();
        return ue.m_2.a;
    }
}
