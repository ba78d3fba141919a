/*
 * Category-item click callback that receives the item and its position. It guards navigation
 * behind InputUtilsKt.runIfNetworkAvailable, using the fragment's isConnected value.
 */
package app.search;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchCategoryCallback extends Lambda implements Function2 {
    public final SearchFragment fragment;

    public SearchCategoryCallback(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        CategoriesModel categoriesModel = (CategoriesModel) obj;
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        Unit result;
        // Without a context the network check cannot run, so nothing happens and the callback
        // returns null instead of Unit.
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, searchFragment.isConnected, new SearchCategoryAction(searchFragment, categoriesModel));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
