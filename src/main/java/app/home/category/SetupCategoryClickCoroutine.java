package app.home.category;

import android.os.Bundle;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import app.home.ui.HomeToCategoryAction;
import app.home.ui.HomeToCategoryFavAction;
import app.ui.util.AnalyticsUtils;
import app.ui.util.ViewUtils;

import categories.CategoriesAdapter;

import ff.p_2;

import gf.k_2;

import ue.m_2;

import wh.b0_2;

/**
 * Runs once per category click. When connected it navigates to the category screen; otherwise it
 * shows the no-internet toast.
 */
@af.e_2(
        c = "com.obrinex.wallpaper.background.ui.home.child.tabCategory.TabCategoryFragmentExtKt$setupRv$2$1$1",
        f = "TabCategoryFragmentExt.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupCategoryClickCoroutine extends af.i_2 implements p_2 {
    public final CategoriesModel categoriesModel;
    public final TabCategoryFragment tabFragment;
    public final CategoriesAdapter owner;

    public SetupCategoryClickCoroutine(CategoriesModel categoriesModel, TabCategoryFragment tabFragment, CategoriesAdapter owner, ye.d_2<? super SetupCategoryClickCoroutine> completion) {
        super(2, (ye.d_2) completion);
        this.categoriesModel = categoriesModel;
        this.tabFragment = tabFragment;
        this.owner = owner;
    }

    @Override
    public final ye.d_2<m_2> a(Object value, ye.d_2<?> completion) {
        // Each start gets a fresh instance holding the same model, fragment and adapter.
        return (ye.d_2<m_2>) (ye.d_2) new SetupCategoryClickCoroutine(this.categoriesModel, this.tabFragment, this.owner, (ye.d_2) completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SetupCategoryClickCoroutine) (Object) this.a((b0_2) scope, (ye.d_2) completion)).v(m_2.a);
    }

    @Override
    public final Object v(Object result) {
        a.a_2.d0(result);
        CategoriesModel model = this.categoriesModel;
        int id = model.getId();
        int analyticsState = AnalyticsUtils.state;
        // 20000 is the id of the favourites category.
        if (id != 20000) {
            new Bundle().putString("name", model.getName());
        }
        TabCategoryFragment fragment = this.tabFragment;
        if (fragment.isConnected) {
            k_2.f(fragment, "<this>");
            k_2.f(model, "categoriesModel");
            // Only the action type depends on the favourites id; both variants carry the same
            // model and use homeFragment as the destination argument.
            ViewUtils.popBackStackIfDestination(fragment,
                    model.getId() == 20000 ? new HomeToCategoryFavAction(model) : new HomeToCategoryAction(model),
                    R.id.homeFragment);
        } else {
            // The toast takes the adapter's context, not the fragment's.
            ViewUtils.showToast(this.owner.context, R.string.no_internet);
        }
        return m_2.a;
    }
}
