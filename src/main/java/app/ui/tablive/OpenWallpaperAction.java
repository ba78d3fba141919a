/*
 * Runs when a wallpaper in the live tab is opened. It records the clicked position on the
 * fragment's selected category, then navigates to the details screen with that category and
 * wallpaper. Both steps need a selected category; with none, the call does nothing visible.
 */
package app.ui.tablive;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory;

import app.home.ui.HomeToDetailsAction;

import app.ui.util.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWallpaperAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabLiveFragment fragment;
    /**
     * Adapter position from the click; it can be -1 when the row was no longer bound.
     */
    public final int position;
    public final WallpaperModel wallpaper;

    public OpenWallpaperAction(TabLiveFragment tabLiveFragment, int position, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = tabLiveFragment;
        this.position = position;
        this.wallpaper = wallpaperModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TypeApiInCategory typeApiInCategory = this.fragment.selectedCategory;
        if (typeApiInCategory != null) {
            // The same category object is read again below and passed to HomeToDetailsAction, so
            // it carries this position.
            typeApiInCategory.setPosition(this.position);
        }
        WallpaperModel wallpaperModel = this.wallpaper;
        // A null wallpaper fails here, before navigation.
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        String path = wallpaperModel.getThumb().getPath();
        // Reads the file name of the full path only. A null path skips it but not navigation.
        if (path != null) {
            StringsKt.substringAfterLast(path, '/', path);
        }
        Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
        TabLiveFragment tabLiveFragment = this.fragment;
        TypeApiInCategory typeApiInCategory2 = tabLiveFragment.selectedCategory;
        // With no category selected nothing navigates.
        if (typeApiInCategory2 != null) {
            ViewUtils.popBackStackIfDestination(tabLiveFragment, new HomeToDetailsAction(typeApiInCategory2, wallpaperModel), R.id.homeFragment);
        }
        return Unit.INSTANCE;
    }
}
