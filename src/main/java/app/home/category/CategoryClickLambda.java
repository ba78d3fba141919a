package app.home.category;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import categories.CategoriesAdapter;

import ff.p_2;

import gf.k_2;
import gf.m_2;

/**
 * Click callback receiving (item, position). The position is unboxed and then ignored.
 */
public final class CategoryClickLambda extends m_2 implements p_2 {
    public final TabCategoryFragment tabFragment;
    public final CategoriesAdapter owner;

    public CategoryClickLambda(TabCategoryFragment tabFragment, CategoriesAdapter owner) {
        super(2);
        this.tabFragment = tabFragment;
        this.owner = owner;
    }

    @Override
    public final Object l(Object item, Object position) {
        CategoriesModel categoriesModel = (CategoriesModel) item;
        ((Number) position).intValue();
        k_2.f(categoriesModel, "categoriesModel");
        TabCategoryFragment fragment = this.tabFragment;
        // The click work runs in SetupCategoryClickCoroutine started through bh.a_2.O, so this
        // handler returns at once with null.
        bh.a_2.O(dc.d_2.L(fragment), null, 0, new SetupCategoryClickCoroutine(categoriesModel, fragment, this.owner, null), 3);
        return null;
    }
}
