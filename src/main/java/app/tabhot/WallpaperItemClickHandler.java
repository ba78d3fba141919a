/*
 * Handles a tap on a wallpaper at a given position. It records that position on typeApiHome, then
 * runs WallpaperClickAction through InputUtilsKt.runIfNetworkAvailable, gated by the fragment's
 * wasConnected flag.
 */
package app.tabhot;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.InputUtilsKt;

public final class WallpaperItemClickHandler extends Lambda<Unit> implements Function2<WallpaperModel, Integer, Unit> {
    public final TabHotFragment fragment;

    public WallpaperItemClickHandler(TabHotFragment tabHotFragment) {
        super(2);
        this.fragment = tabHotFragment;
    }

    @Override
    public final Unit invoke(WallpaperModel item, Integer obj) {
        WallpaperModel wallpaperModel = item;
        int position = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        Context context = fragment.getContext();
        // With the fragment detached this returns null rather than Unit.INSTANCE, and nothing is
        // recorded or run.
        if (context == null) {
            return null;
        }
        BaseTypeApi baseTypeApi = fragment.typeApiHome;
        if (baseTypeApi != null) {
            // The position is stored before the network gate, so it changes even when the click
            // action does not run.
            baseTypeApi.setPosition(position);
        }
        InputUtilsKt.runIfNetworkAvailable(context, fragment.wasConnected, new WallpaperClickAction(fragment, wallpaperModel));
        return Unit.INSTANCE;
    }
}
