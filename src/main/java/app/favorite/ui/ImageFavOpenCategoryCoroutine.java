/*
 * Coroutine body that opens the details screen for a favorite tapped in ImageFavFragment. It runs
 * to completion without suspending. It wraps the model in a CategoryFavToDetailsAction whose
 * TypeApiInCategoryFAV carries the tapped position and the kind string "image", then passes that
 * action to ViewUtils.popBackStackIfDestination with the category favorite destination id. create
 * and invoke follow the SuspendLambda protocol and copy the model, fragment and position into a
 * fresh instance per start.
 */
package app.favorite.ui;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;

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
import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.fav.TabImageFavFragment$setCallbackFav$1$1$1$1", f = "TabImageFavFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageFavOpenCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperModel model;
    public final ImageFavFragment fragment;
    // Position of the tapped item, passed unchanged into the request description.
    public final int position;

    public ImageFavOpenCategoryCoroutine(WallpaperModel wallpaperModel, ImageFavFragment imageFavFragment, int i, Continuation<? super ImageFavOpenCategoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = wallpaperModel;
        this.fragment = imageFavFragment;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance with the same captured values, bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new ImageFavOpenCategoryCoroutine(this.model, this.fragment, this.position, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the instance made by create, starting it with Unit as the result.
        return ((ImageFavOpenCategoryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failure result was passed in.
        ResultKt.throwOnFailure(result);
        WallpaperModel model = this.model;
        // getThumb must return non-null, or this line throws before any navigation.
        String url = model.getThumb().getPath();
        if (url != null) {
            StringsKt.substringAfterLast(url, '/', url);
        }
        Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
        int position = this.position;
        int count = AppConfig.purchaseCount;
        // For example, a tap reported at position 4 yields TypeApiInCategoryFAV(IN_CATEGORY_FAV,
        // 4, "image"), whereas the double-favorite flow always uses position 0.
        TypeApiInCategoryFAV typeApi = new TypeApiInCategoryFAV(TypeAPI.IN_CATEGORY_FAV, position, "image");
        CategoryFavToDetailsAction action = new CategoryFavToDetailsAction(typeApi, model);
        ViewUtils.popBackStackIfDestination(this.fragment, action, R.id.categoryFavFragment);
        return Unit.INSTANCE;
    }
}
