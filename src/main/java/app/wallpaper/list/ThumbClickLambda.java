/*
 * Handles a throttled click on a paged wallpaper item by passing the bound model and the holder's
 * current position to the adapter's onItemClick, and does nothing when no callback is set.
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

public final class ThumbClickLambda extends Lambda implements Function1 {
    public final WallpaperAdapter adapter;
    public final WallpaperModel model;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public ThumbClickLambda(WallpaperAdapter adapter, WallpaperModel model, WallpaperAdapter.WallpaperViewHolder holder) {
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
            // Read at click time instead of bind time, so it tracks moves; when unknown,
            // RecyclerView gives NO_POSITION (-1) and that value is forwarded.
            Integer position = this.holder.getAdapterPosition();
            onItemClick.invoke(this.model, position);
        }

        return Unit.INSTANCE;
    }
}
