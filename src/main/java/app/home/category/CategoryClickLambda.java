/*
 * Click callback for a category item: it validates the model and starts
 * SetupCategoryClickCoroutine in the fragment's lifecycle scope, passing the adapter along for its
 * toast context.
 */
package app.home.category;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import categories.CategoriesAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategoryClickLambda extends Lambda<Unit> implements Function2<CategoriesModel, Integer, Unit> {
    public final TabCategoryFragment tabFragment;
    /**
     * Adapter that owns the click; the coroutine uses its context for the offline toast.
     */
    public final CategoriesAdapter owner;

    public CategoryClickLambda(TabCategoryFragment tabFragment, CategoriesAdapter owner) {
        super(2);
        this.tabFragment = tabFragment;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(CategoriesModel item, Integer position) {
        // The position is unboxed below and not used, so a null Integer fails with
        // NullPointerException. A null model then throws before anything is launched.
        CategoriesModel categoriesModel = item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(categoriesModel, "categoriesModel");
        TabCategoryFragment fragment = this.tabFragment;
        // The click work runs in SetupCategoryClickCoroutine launched in the fragment's lifecycle
        // scope, so this handler returns at once with null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCategoryClickCoroutine(categoriesModel, fragment, this.owner, null));
        return null;
    }
}
