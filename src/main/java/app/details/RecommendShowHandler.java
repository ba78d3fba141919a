package app.details;

import android.content.Context;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.util.enums.TypeAPI;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.ViewUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for tapping a recommended wallpaper at a position. When the bottom sheet is shown and
 * isAdsReady is false, it builds a recommend request from the current recommend type. It then
 * launches SetUpBottomSheetCoroutine in the fragment's lifecycle scope. When the sheet is not
 * shown, it shows a no-internet toast. It returns Unit only in the toast case, and null otherwise.
 */
public final class RecommendShowHandler extends Lambda implements Function2 {
    public final DetailsFragment fragment;

    public RecommendShowHandler(DetailsFragment detailsFragment) {
        super(2);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        DetailsFragment detailsFragment = this.fragment;
        Unit result = null;
        // When the sheet is shown but isAdsReady is true, nothing happens and null is returned.
        if (detailsFragment.isBottomSheetShown) {
            if (!detailsFragment.isAdsReady) {
                TypeApiRecommend typeApiRecommend = detailsFragment.recommendType;
                TypeApiRecommend typeApiRecommend2;
                // Without a current recommend type the coroutine still launches, with null data.
                // That data makes SetUpBottomSheetCoroutine skip its navigation step.
                if (typeApiRecommend != null) {
                    int id = typeApiRecommend.getId();
                    // The new type keeps the current id and uses the tapped position. For example,
                    // id 7 at position 3 gives TypeApiRecommend(RECOMMEND, 7, 3).
                    typeApiRecommend2 = new TypeApiRecommend(TypeAPI.RECOMMEND, id, position);
                } else {
                    typeApiRecommend2 = null;
                }
                // The lifecycle scope cancels the coroutine when the fragment's lifecycle is
                // destroyed. DEFAULT start schedules it right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetUpBottomSheetCoroutine(wallpaperModel, detailsFragment, typeApiRecommend2, null));
            }
        } else {
            // A detached fragment has no context, so neither the toast nor the Unit result is
            // produced.
            Context context = detailsFragment.getContext();
            if (context != null) {
                ViewUtils.showToast(context, R.string.no_internet);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
