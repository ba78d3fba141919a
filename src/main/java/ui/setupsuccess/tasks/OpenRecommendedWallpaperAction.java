/*
 * Coroutine body launched by RecommendClickHandler when a recommended wallpaper is tapped. It
 * first gives the details view model the fragment view model's recommend flow. Then, only when a
 * TypeApiRecommend was supplied, it sets the AppConfig ads and dark-mode flags to false and
 * navigates from setup success to details with the recommend data and the tapped model. The body
 * has no suspension point, so it runs in a single invokeSuspend call.
 */
package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;


import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment$setUpBottomSheet$3$1", f = "SetUpSuccessFragment.kt", l = {}, m = "invokeSuspend")
public final class OpenRecommendedWallpaperAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperModel $wallpaperModel;
    public final SetUpSuccessFragment this$0;
    public final TypeApiRecommend apiRecommend;

    public OpenRecommendedWallpaperAction(WallpaperModel model, SetUpSuccessFragment fragment, TypeApiRecommend recommend, Continuation<? super OpenRecommendedWallpaperAction> continuation) {
        // super(2, ...) records arity two: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.$wallpaperModel = model;
        this.this$0 = fragment;
        this.apiRecommend = recommend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance that holds the same model, fragment and recommend; the obj
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new OpenRecommendedWallpaperAction(this.$wallpaperModel, this.this$0, this.apiRecommend, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation creates a new instance through create and runs its body with Unit as the
        // resume value.
        return ((OpenRecommendedWallpaperAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure result; on a normal start obj is Unit and this passes.
        ResultKt.throwOnFailure(obj);
        WallpaperModel wallpaperModel = this.$wallpaperModel;
        String thumb = wallpaperModel.getThumb().getPath();
        // The thumb path may be null. substringAfterLast is only called with a non-null path.
        if (thumb != null) {
            StringsKt.substringAfterLast(thumb, '/', thumb);
        }
        ActionType type = ActionType.CLICK;
        Intrinsics.checkNotNullParameter(type, "type");
        // This assignment runs even when recommend is null, so the details view model receives the
        // flow whether or not navigation follows.
        this.this$0.getDetailsViewModel().wallpaperFlowAlt = this.this$0.getViewModel().getRecommendFlow();
        TypeApiRecommend recommend = this.apiRecommend;
        // A null recommend, which RecommendClickHandler passes when the fragment has no
        // typeApiRecommend, skips both the flag changes and the navigation.
        if (recommend != null) {
            AppConfig.adsEnabled = false;
            AppConfig.isDarkMode = false;
            // Both flags are already false when this navigation call starts.
            ViewUtils.popBackStackIfDestination(this.this$0, new ActionSetUpSuccessToDetails(recommend, wallpaperModel), R.id.setUpSuccessFragment);
        }
        return Unit.INSTANCE;
    }
}
