/*
 * Click handler for recommended wallpapers that receives the tapped model and its list position.
 * When the fragment reports a connection, it builds a TypeApiRecommend from the fragment's current
 * category id and that position. It then launches OpenRecommendedWallpaperAction on the fragment's
 * lifecycle scope. Offline, it shows a no-internet toast instead. It returns Unit only when the
 * toast is shown and null in every other case.
 */
package ui.setupsuccess.tasks;

import android.content.Context;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import com.obrinex.wallpaper.background.util.enums.TypeAPI;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.util.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecommendClickHandler extends Lambda implements Function2 {
    public final SetUpSuccessFragment fragment;

    public RecommendClickHandler(SetUpSuccessFragment fragment) {
        // super(2) declares arity two: the model and the position.
        super(2);
        this.fragment = fragment;
    }

    // Opens the clicked wallpaper when online; otherwise shows a no-internet toast if attached.
    @Override
    public final Object invoke(Object item, Object position) {
        WallpaperModel wallpaperModel = (WallpaperModel) item;
        // The position arrives boxed, so it is read through Number.
        int clickedPosition = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        SetUpSuccessFragment fragment = this.fragment;
        Unit result = null;
        if (fragment.isConnected) {
            TypeApiRecommend it = fragment.typeApiRecommend;
            // Stays null when the fragment has no typeApiRecommend, and the launched action then
            // skips navigation.
            TypeApiRecommend recommend = null;
            if (it != null) {
                int categoryId = it.getId();
                // For example, a category id of 12 and a tap at position 3 give
                // TypeApiRecommend(RECOMMEND, 12, 3).
                recommend = new TypeApiRecommend(TypeAPI.RECOMMEND, categoryId, clickedPosition);
            }
            // The lifecycle scope cancels the coroutine with the fragment's lifecycle, and DEFAULT
            // start schedules it at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenRecommendedWallpaperAction(wallpaperModel, fragment, recommend, null));
        } else {
            // getContext() returns null when there is no parent context and hasParentContext is
            // false. In that case no toast is shown.
            Context context = fragment.getContext();
            if (context != null) {
                ViewUtils.showToast(context, R.string.no_internet);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

}
