/*
 * A two-argument listener matching the adapter's itemClickListener type. It takes the clicked
 * model and its position and passes them on as a SelectWallpaperAction. That action goes to
 * InputUtilsKt.runIfNetworkAvailable, together with the adapter's context and the fragment's
 * isNetworkAvailable flag.
 */
package app.zalsafen;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.ui.util.InputUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSelectionHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final WallpaperAdapter adapter;
    public final ZalsaFenFragment fragment;

    public WallpaperSelectionHandler(WallpaperAdapter adapter, ZalsaFenFragment fragment) {
        super(2);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1, Object p2) {
        // Arguments arrive untyped. A non-WallpaperModel first argument or a non-Number second
        // argument throws ClassCastException.
        WallpaperModel wallpaperModel = (WallpaperModel) p1;
        // Any Number is accepted and converted with intValue; the adapter passes a boxed Integer.
        int position = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        Context context = adapter.context;
        ZalsaFenFragment fragment = this.fragment;
        // The flag is read when clicked, so the fragment's latest connectivity state decides what
        // runIfNetworkAvailable receives.
        InputUtilsKt.runIfNetworkAvailable(context, fragment.isNetworkAvailable, new SelectWallpaperAction(fragment, position, wallpaperModel));
        return Unit.INSTANCE;
    }
}
