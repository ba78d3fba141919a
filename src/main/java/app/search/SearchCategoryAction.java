/*
 * Action that runs when a category is chosen and the network check passes. It starts a
 * SearchCategoryCoroutine in the fragment's lifecycle scope.
 */
package app.search;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchCategoryAction extends Lambda implements Function0 {
    public final CategoriesModel model;
    public final SearchFragment searchFragment;

    public SearchCategoryAction(SearchFragment searchFragment, CategoriesModel categoriesModel) {
        super(0);
        this.searchFragment = searchFragment;
        this.model = categoriesModel;
    }

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.searchFragment;
        // Launching in lifecycleScope ties the navigation to the fragment: the coroutine is
        // cancelled when that lifecycle is destroyed. The empty context keeps the scope's own
        // main-thread dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCategoryCoroutine(searchFragment, this.model, null));
        return Unit.INSTANCE;
    }
}
