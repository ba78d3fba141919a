/*
 * Click handler built for one bound wallpaper row. It keeps the adapter, item and holder, and on
 * invoke reads the adapter's current listener, so a listener set after binding still receives the
 * tap.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Passes the clicked wallpaper and its adapter position to the adapter's listener.
public final class WallpaperClickLambda extends Lambda implements Function1 {
    public final WallpaperAdapter adapter;
    public final WallpaperModel wallpaper;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public WallpaperClickLambda(WallpaperAdapter wallpaperAdapter, WallpaperModel wallpaperModel, WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        super(1);
        this.adapter = wallpaperAdapter;
        this.wallpaper = wallpaperModel;
        this.holder = wallpaperViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function2<? super WallpaperModel, ? super Integer, Unit> listener = this.adapter.onWallpaperClickListener;
        if (listener != null) {
            // The position comes from the holder at tap time, not at bind time. It is the layout
            // position, which can briefly differ from the adapter position during a pending
            // update.
            Integer position = this.holder.getLayoutPosition();
            listener.invoke(this.wallpaper, position);
        }
        return Unit.INSTANCE;
    }
}
