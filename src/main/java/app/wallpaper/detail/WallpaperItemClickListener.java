package app.wallpaper.detail;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one wallpaper row; hands the bound model and the holder's current position to
 * the adapter's onItemClick.
 */
public final class WallpaperItemClickListener extends Lambda implements Function1 {
    public final WallpaperAdapter adapter;
    public final WallpaperModel model;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public WallpaperItemClickListener(WallpaperAdapter adapter, WallpaperModel model, WallpaperAdapter.WallpaperViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // Read at click time; with no callback set the click does nothing.
        Function2 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.model, this.holder.getAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
