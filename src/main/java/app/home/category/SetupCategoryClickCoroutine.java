/*
 * Coroutine body run for each category click. When the fragment reports a connection, it navigates
 * from the home screen to the category, choosing the favourites action for the favourites id.
 * Otherwise it shows a no-internet toast from the adapter's context. It has no suspension points,
 * so one invokeSuspend call does all the work.
 */
package app.home.category;

import android.os.Bundle;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import app.home.ui.HomeToCategoryAction;
import app.home.ui.HomeToCategoryFavAction;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.util.tracking.AppLogEvent;

import categories.CategoriesAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.obrinex.wallpaper.background.ui.home.child.tabCategory.TabCategoryFragmentExtKt$setupRv$2$1$1",
        f = "TabCategoryFragmentExt.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupCategoryClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesModel categoriesModel;
    public final TabCategoryFragment tabFragment;
    public final CategoriesAdapter owner;

    public SetupCategoryClickCoroutine(CategoriesModel categoriesModel, TabCategoryFragment tabFragment, CategoriesAdapter owner, Continuation<? super SetupCategoryClickCoroutine> completion) {
        super(2, (Continuation) completion);
        this.categoriesModel = categoriesModel;
        this.tabFragment = tabFragment;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same captured values for each start, as the coroutine
        // machinery expects.
        return (Continuation<Unit>) (Continuation) new SetupCategoryClickCoroutine(this.categoriesModel, this.tabFragment, this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starting through invoke creates the new instance and runs its body with Unit as the
        // initial result.
        return ((SetupCategoryClickCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        CategoriesModel model = this.categoriesModel;
        int id = model.getId();
        AppLogEvent analyticsState = AppLogEvent.INSTANCE;
        // 20000 is the id of the favourites category.
        if (id != 20000) {
            new Bundle().putString("name", model.getName());
        }
        TabCategoryFragment fragment = this.tabFragment;
        // With no connection, no navigation happens at all; the toast is the only effect.
        if (fragment.isConnected) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            Intrinsics.checkNotNullParameter(model, "categoriesModel");
            // Example: a model with id 20000 yields HomeToCategoryFavAction, and any other id
            // yields HomeToCategoryAction; either is passed along with R.id.homeFragment.
            ViewUtils.popBackStackIfDestination(fragment,
                    model.getId() == 20000 ? new HomeToCategoryFavAction(model) : new HomeToCategoryAction(model),
                    R.id.homeFragment);
        } else {
            ViewUtils.showToast(this.owner.context, R.string.no_internet);
        }
        return Unit.INSTANCE;
    }
}
