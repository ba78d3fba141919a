/*
 * Two-argument callback that starts a live wallpaper download. The first argument is only unboxed,
 * so a null there throws, but its value does not affect the call. The wallpaper goes with the
 * fragment to actionDownloadLive, together with a support flag read from the adapter's
 * preferences.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.AppConfig;
import app.wallpaper.detail.WallpaperAdapter2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetupSupportCheck extends Lambda implements Function2 {
    public final DetailsFragment fragment;
    public final WallpaperAdapter2 presenter;

    public SetupSupportCheck(DetailsFragment detailsFragment, WallpaperAdapter2 presenter) {
        super(2);
        this.fragment = detailsFragment;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        WallpaperModel wallpaperModel = (WallpaperModel) obj2;
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        int categoryId = wallpaperModel.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.SETUP, "type");
        }
        // The flag is true only when isDeviceSupportLiveWallpaper is stored as 0. An unset key
        // reads -1, so it gives false, and any other value, for example 1, also gives false.
        LiveWallpaperActionKt.actionDownloadLive(this.fragment, this.presenter.prefUtil.prefs.getInt("isDeviceSupportLiveWallpaper", -1) == 0, wallpaperModel);
        return Unit.INSTANCE;
    }
}
