package app.favorite.ui;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.CategoryFavToDetailsAction;
import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

/**
 * Same shape as the double-tab coroutine, but the tapped position is also carried into the
 * TypeApi.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.category.fav.TabImageFavFragment$setCallbackFav$1$1$1$1", f = "TabImageFavFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageFavOpenCategoryCoroutine extends SuspendLambda implements Function2 {
    public final WallpaperModel model;
    public final TabImageFavFragment fragment;
    public final int position;

    public ImageFavOpenCategoryCoroutine(WallpaperModel wallpaperModel, TabImageFavFragment imageFavFragment, int i, Continuation<? super ImageFavOpenCategoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = wallpaperModel;
        this.fragment = imageFavFragment;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance with the same model, fragment and position, so no state
        // carries over.
        return (Continuation<Unit>) (Continuation) new ImageFavOpenCategoryCoroutine(this.model, this.fragment, this.position, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageFavOpenCategoryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.d0(result);
        WallpaperModel model = this.model;
        // getThumb() must be non-null here. Only a null path is skipped.
        String url = model.getThumb().getPath();
        if (url != null) {
            vh.m_2.y0(url);
        }
        Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
        int position = this.position;
        int count = AppConfig.purchaseCount;
        // The position passed to the constructor goes in unchanged, with the type string "image".
        TypeApiInCategoryFAV typeApi = new TypeApiInCategoryFAV(null, position, "image", 1, null);
        CategoryFavToDetailsAction action = new CategoryFavToDetailsAction(typeApi, model);
        // R.id.categoryFavFragment is the same destination id used by the other favorite tabs.
        ViewUtils.popBackStackIfDestination(this.fragment, action, R.id.categoryFavFragment);
        return Unit.INSTANCE;
    }
}
