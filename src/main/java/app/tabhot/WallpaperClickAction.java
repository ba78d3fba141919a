package app.tabhot;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome;

import app.home.ui.HomeToDetailsAction;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils;

/**
 * Runs for a tapped wallpaper. It reads the thumbnail's file name, then navigates to details
 * through ViewUtils, passing R.id.homeFragment.
 */
public final class WallpaperClickAction extends Lambda implements Function0 {
    public final TabHotFragment fragment;
    public final WallpaperModel wallpaper;

    public WallpaperClickAction(TabHotFragment tabHotFragment, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = tabHotFragment;
        this.wallpaper = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        WallpaperModel wallpaperModel = this.wallpaper;
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        String url = wallpaperModel.getThumb().getPath();
        // A null thumbnail path skips the file name, but navigation still goes ahead.
        if (url != null) {
            StringsKt.substringAfterLast(url, '/', url);
        }
        ActionType actionType = ActionType.CLICK;
        Intrinsics.checkNotNullParameter(actionType, "type");
        TypeApiHome typeApiHome = fragment.typeApiHome;
        // With no typeApiHome, nothing is navigated.
        if (typeApiHome != null) {
            ViewUtils.popBackStackIfDestination(fragment, new HomeToDetailsAction(typeApiHome, wallpaperModel), R.id.homeFragment);
        }
        return Unit.INSTANCE;
    }
}
