/*
 * Coroutine body that opens the details screen for a favorite tapped in DoubleFavFragment. It
 * finishes in one step with no suspension points. It builds a TypeApiDouble request description
 * and a CategoryFavToDetailsAction that carries the model, then hands the action to
 * ViewUtils.popBackStackIfDestination together with the category favorite destination id. create
 * and invoke follow the SuspendLambda protocol and make a fresh instance per start, which keeps
 * the same fragment and model.
 */
package app.favorite.ui;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;

import kotlin.ResultKt;
import kotlin.Unit;
import com.obrinex.wallpaper.background.util.enums.TypeAPI;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.CategoryFavToDetailsAction;
import app.ui.util.ViewUtils;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.fav.TabDoubleFavFragment$setCallbackFav$1$1$1$1", f = "TabDoubleFavFragment.kt", l = {}, m = "invokeSuspend")
public final class DoubleFavOpenCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DoubleFavFragment fragment;
    public final WallpaperModel model;

    public DoubleFavOpenCategoryCoroutine(DoubleFavFragment doubleFavFragment, WallpaperModel wallpaperModel, Continuation<? super DoubleFavOpenCategoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = doubleFavFragment;
        this.model = wallpaperModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured fragment and model into a new instance tied to the given completion.
        // The scope value is not stored.
        return (Continuation<Unit>) (Continuation) new DoubleFavOpenCategoryCoroutine(this.fragment, this.model, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance from create rather than this one. Unit is passed as the
        // initial result.
        return ((DoubleFavOpenCategoryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(result);
        // Every tap uses the same parameters, RECOMMEND, 0 and true, whichever item was chosen.
        // Only the model varies between taps.
        TypeApiDouble typeApiDouble = new TypeApiDouble(TypeAPI.RECOMMEND, 0, true);
        WallpaperModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "model");
        CategoryFavToDetailsAction action = new CategoryFavToDetailsAction(typeApiDouble, model);
        ViewUtils.popBackStackIfDestination(this.fragment, action, R.id.categoryFavFragment);
        return Unit.INSTANCE;
    }
}
