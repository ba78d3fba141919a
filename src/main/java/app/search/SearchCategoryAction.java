package app.search;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Launches category navigation. It is built only after the network check in the category callback.
 */
public final class SearchCategoryAction extends gf.m_2 implements ff.a_2 {
    public final CategoriesModel model;
    public final SearchFragment searchFragment;

    public SearchCategoryAction(SearchFragment searchFragment, CategoriesModel categoriesModel) {
        super(0);
        this.searchFragment = searchFragment;
        this.model = categoriesModel;
    }

    @Override
    public final Object e() {
        SearchFragment searchFragment = this.searchFragment;
        // Launched on the scope the fragment supplies, with no dispatcher given.
        bh.a_2.O(dc.d_2.L(searchFragment), null, 0, new SearchCategoryCoroutine(searchFragment, this.model, null), 3);
        return ue.m_2.a;
    }
}
