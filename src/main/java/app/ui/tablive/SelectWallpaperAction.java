/*
 * Adapter click callback for the live tab: it wraps the wallpaper and position in an
 * OpenWallpaperAction and hands it to runIfNetworkAvailable with the fragment's isConnected flag.
 */
package app.ui.tablive;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectWallpaperAction extends Lambda<Unit> implements Function2<WallpaperModel, Integer, Unit> {
    public final TabLiveFragment fragment;

    public SelectWallpaperAction(TabLiveFragment tabLiveFragment) {
        super(2);
        this.fragment = tabLiveFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(WallpaperModel obj, Integer obj2) {
        Unit unit;
        WallpaperModel wallpaperModel = obj;
        // A null position would throw while unboxing.
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        TabLiveFragment tabLiveFragment = this.fragment;
        Context context = tabLiveFragment.getContext();
        // getContext is null while detached, so nothing runs and null is returned instead of Unit.
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, tabLiveFragment.isConnected, new OpenWallpaperAction(tabLiveFragment, position, wallpaperModel));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
