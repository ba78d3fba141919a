/*
 * Coroutine body launched when a recommended wallpaper is picked from the bottom sheet. It points
 * the details view model's alternate wallpaper flow at the other view model's recommend flow.
 * Then, if recommend data was given, it navigates to the details destination again with that data
 * and the wallpaper. It runs in one step without suspending. create copies all three captured
 * values into a new instance that invoke runs.
 */
package app.details;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFragmentExtKt$setUpBottomSheet$3$1", f = "DetailsFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class SetUpBottomSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TypeApiRecommend $data;
    public final DetailsFragment $this_setUpBottomSheet;
    public final WallpaperModel $wallpaperModel;

    public SetUpBottomSheetCoroutine(WallpaperModel wallpaperModel, DetailsFragment detailsFragment, TypeApiRecommend typeApiRecommend, Continuation<? super SetUpBottomSheetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$wallpaperModel = wallpaperModel;
        this.$this_setUpBottomSheet = detailsFragment;
        this.$data = typeApiRecommend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpBottomSheetCoroutine(this.$wallpaperModel, this.$this_setUpBottomSheet, this.$data, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpBottomSheetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WallpaperModel wallpaperModel = this.$wallpaperModel;
        // A null thumb path skips the substring step. The thumb object itself must not be null, or
        // getPath throws.
        String path = wallpaperModel.getThumb().getPath();
        if (path != null) {
            StringsKt.substringAfterLast(path, '/', path);
        }
        Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
        DetailsFragment detailsFragment = this.$this_setUpBottomSheet;
        // The flow is swapped before navigating, so it is already in place when the navigation
        // action is issued.
        detailsFragment.getDetailsViewModel().wallpaperFlowAlt = detailsFragment.getViewModel().getRecommendFlow();
        wallpaperModel.getCategory_id();
        int configState = AppConfig.purchaseCount;
        TypeApiRecommend typeApiRecommend = this.$data;
        // Null data skips navigation but keeps the flow swap above. RecommendShowHandler passes
        // null when the fragment had no recommend type.
        if (typeApiRecommend != null) {
            // Navigation goes through popBackStackIfDestination, with R.id.detailsFragment as the
            // destination to check against and a DetailsSelfAction carrying the data and
            // wallpaper.
            ViewUtils.popBackStackIfDestination(detailsFragment, new DetailsSelfAction(typeApiRecommend, wallpaperModel), R.id.detailsFragment);
        }
        return Unit.INSTANCE;
    }
}
