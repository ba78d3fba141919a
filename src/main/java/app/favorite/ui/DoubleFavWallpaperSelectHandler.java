/*
 * Handles a tap on a DoubleFavFragment list item. It first checks that a context is available. It
 * then passes the fragment's isConnected value and a DoubleFavOpenCategoryAction for the tapped
 * model to runIfNetworkAvailable.
 */
package app.favorite.ui;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.InputUtilsKt;

/**
 * Item callback for the DoubleFavFragment list. It receives the tapped model and its position.
 */
public final class DoubleFavWallpaperSelectHandler extends Lambda implements Function2 {
    public final DoubleFavFragment fragment;

    public DoubleFavWallpaperSelectHandler(DoubleFavFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is unboxed through Number, so any numeric box type is accepted.
        return invoke((WallpaperModel) p1, ((Number) p2).intValue());
    }

    public final Unit invoke(WallpaperModel wallpaperModel, int position) {
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        DoubleFavFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Without a context, nothing is scheduled and the method returns null instead of Unit.
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, fragment.isConnected, new DoubleFavOpenCategoryAction(fragment, wallpaperModel));
            return Unit.INSTANCE;
        }
        return null;
    }
}
