/*
 * Built by WallpaperAdapter on each bind and run through a throttled click listener. It keeps the
 * adapter, the item and the holder so that the callback and the position are looked up when the
 * click happens.
 */
package app.ui.tablive;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one bound row. It forwards the wallpaper and its adapter position to the adapter's
 * onItemClick.
 */
public final class WallpaperItemClickAction extends Lambda implements Function1 {
    public final WallpaperAdapter adapter;
    public final WallpaperAdapter.WallpaperViewHolder holder;
    public final WallpaperModel wallpaper;

    public WallpaperItemClickAction(WallpaperAdapter wallpaperAdapter, WallpaperModel wallpaperModel, WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        super(1);
        this.adapter = wallpaperAdapter;
        this.wallpaper = wallpaperModel;
        this.holder = wallpaperViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // onItemClick is read at click time; if it is null, the click is dropped.
        Function2 function2 = this.adapter.onItemClick;
        if (function2 != null) {
            // The position is read at click time, so it follows later moves; an unbound holder
            // gives -1, which is passed on unchanged.
            Integer numValueOf = Integer.valueOf(this.holder.getBindingAdapterPosition());
            unit = (Unit) function2.invoke(this.wallpaper, numValueOf);
        }
        // Returns Unit whatever the callback returned.
        return Unit.INSTANCE;
    }
}
