package app.search;

import android.widget.LinearLayout;

import app.databinding.SearchFragmentBinding;
import app.ui.util.ViewAnimationsKt;

/**
 * Hides the history panel and its outside layer, then removes focus from the search field.
 */
public final class HideHistoryAction extends gf.m_2 implements ff.l_2 {
    public final SearchFragmentBinding binding;

    public HideHistoryAction(SearchFragmentBinding searchFragmentBinding) {
        super(1);
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object b(Object o) {
        ViewAnimationsKt.slideOutUp(this.binding.layoutHistory, false);
        LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
        // 8 is View.GONE, so the outside layer leaves the layout at once while the panel slides
        // out.
        linearLayout.setVisibility(8);
        this.binding.edtSearch.clearFocus();
        return ue.m_2.a;
    }
}
