/*
 * When clicked, reads the adapter's listener rather than capturing it at bind time, so a listener
 * set after binding is still used. The model was fixed when the holder was bound. The position is
 * read from the holder when clicked, so it reflects later moves. It can be
 * RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
 */
package app.zalsafen;

import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one item view. It forwards the bound model and its position to the adapter's
 * listener.
 */
public final class WallpaperClickAction extends Lambda implements Function1 {

    /**
     * Only its itemClickListener field is read.
     */
    public final WallpaperAdapter adapter;
    public final WallpaperModel model;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public WallpaperClickAction(WallpaperAdapter adapter, WallpaperModel model, WallpaperAdapter.WallpaperViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // A null view throws here, even though the view is not used afterwards.
        Intrinsics.checkNotNullParameter((View) o, "it");
        Function2<? super WallpaperModel, ? super Integer, Unit> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // Boxed to Integer to match the listener's Function2 signature.
            Integer position = holder.getBindingAdapterPosition();
            itemClickListener.invoke(model, position);
        }
        return Unit.INSTANCE;
    }
}
