/*
 * Handles a throttled click on a single-wallpaper item by sending the bound model and the holder's
 * current position to the adapter's onItemClick, doing nothing if that callback is null.
 */
package app.wallpaper.list;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SingleClickLambda extends Lambda implements Function1 {
    public final SingleWallpaperAdapter adapter;
    public final WallpaperModel model;
    public final SingleWallpaperAdapter.SingleWallpaperViewHolder holder;

    public SingleClickLambda(SingleWallpaperAdapter adapter, WallpaperModel model, SingleWallpaperAdapter.SingleWallpaperViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @NotNull
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        Function2 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            // Looked up at click time, so it follows moves made after binding; an unknown position
            // comes through as RecyclerView.NO_POSITION (-1) without any check here.
            Integer position = this.holder.getAdapterPosition();
            onItemClick.invoke(this.model, position);
        }

        return Unit.INSTANCE;
    }
}
