/*
 * Handles a throttled click on a parallax list item by passing the bound model and the holder's
 * current position to the adapter's onItemClick, and does nothing when that callback is null.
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

public final class ParallaxClickLambda extends Lambda implements Function1 {
    public final ParallaxWallpaperAdapter adapter;
    public final WallpaperModel model;
    public final ParallaxWallpaperAdapter.ParallaxViewHolder holder;

    public ParallaxClickLambda(ParallaxWallpaperAdapter adapter, WallpaperModel model, ParallaxWallpaperAdapter.ParallaxViewHolder holder) {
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
            // Read when the click happens, not at bind, so it reflects later moves; an unknown
            // position arrives as RecyclerView.NO_POSITION (-1) and is forwarded as it is.
            Integer position = this.holder.getAdapterPosition();
            onItemClick.invoke(this.model, position);
        }

        return Unit.INSTANCE;
    }
}
