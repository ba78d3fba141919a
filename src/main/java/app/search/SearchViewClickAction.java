package app.search;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * A click handler that runs the same staged back handling as the system back button.
 */
public final class SearchViewClickAction extends gf.m_2 implements ff.l_2 {
    public final SearchFragment fragment;

    public SearchViewClickAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object b(Object o) {
        SearchFragmentExt.handleBackPress(this.fragment);
        return ue.m_2.a;
    }
}
