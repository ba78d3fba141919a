package app.search;

import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Opens a category from search on the fragment's coroutine scope.
 */
@af.e_2(c = "com.obrinex.wallpaper.background.ui.search.SearchFragmentExtKt$setupRv$2$1$1$1", f = "SearchFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class SearchCategoryCoroutine extends af.i_2 implements ff.p_2 {
    public final SearchFragment fragment;
    public final CategoriesModel model;

    public SearchCategoryCoroutine(SearchFragment searchFragment, CategoriesModel categoriesModel, ye.d_2<? super SearchCategoryCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.fragment = searchFragment;
        this.model = categoriesModel;
    }

    @Override
    public final ye.d_2<ue.m_2> a(Object obj, ye.d_2<?> continuation) {
        return (ye.d_2<ue.m_2>) (ye.d_2) new SearchCategoryCoroutine(this.fragment, this.model, (ye.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        return ((SearchCategoryCoroutine) (Object) a(obj, (ye.d_2) continuation)).v(ue.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        a.a_2.d0(obj);
        SearchFragment searchFragment = this.fragment;
        // Set before navigating so that, on return, the results observer shows the category list
        // instead of old results.
        searchFragment.hasSearched = true;
        CategoriesModel categoriesModel = this.model;
        // Navigation is tied to the search destination id, passed alongside the category
        // arguments.
        ViewUtils.popBackStackIfDestination(searchFragment, new SearchToCategoryArgs(categoriesModel), R.id.searchFragment);
        return ue.m_2.a;
    }
}
