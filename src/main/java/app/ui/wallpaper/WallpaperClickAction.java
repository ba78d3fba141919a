/*
 * Click action built for each bind. invoke checks that the view argument is non-null and reads the
 * adapter's clickListener at click time. If a listener is set, it receives the captured wallpaper
 * and the holder's position, and the action then returns Unit.
 */
package app.ui.wallpaper;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.ui.wallpaper.WallpaperAdapter.WallpaperViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperClickAction extends Lambda implements Function1 {
    public final WallpaperAdapter owner;
    public final WallpaperModel wallpaper;
    public final WallpaperViewHolder holder;

    public WallpaperClickAction(WallpaperAdapter adapter, WallpaperModel model, WallpaperViewHolder holder) {
        super(1);
        owner = adapter;
        this.wallpaper = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        var listener = owner.clickListener;
        if (listener != null) {
            // The position is read at click time, so it reflects moves since bind. It can be
            // RecyclerView.NO_POSITION when the holder no longer matches an item.
            Integer position = Integer.valueOf(holder.getBindingAdapterPosition());
            listener.invoke(this.wallpaper, position);
        }
        return Unit.INSTANCE;
    }
}
