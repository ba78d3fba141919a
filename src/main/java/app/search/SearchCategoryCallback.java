package app.search;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

public final class SearchCategoryCallback extends gf.m_2 implements ff.p_2 {
    public final SearchFragment fragment;

    public SearchCategoryCallback(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    /**
     * The position argument is ignored. A detached fragment gets null instead of the unit value,
     * and nothing launches.
     */
    @Override
    public final Object l(Object obj, Object position) {
        CategoriesModel categoriesModel = (CategoriesModel) obj;
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        ue.m_2 result;
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, searchFragment.isConnected, new SearchCategoryAction(searchFragment, categoriesModel));
            result = ue.m_2.a;
        } else {
            result = null;
        }
        return result;
    }
}
