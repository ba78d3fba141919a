/*
 * Click action for the like button of a single-image row. The adapter's bind step creates it with
 * the row's model, holder and binding, plus a shared BooleanRef holding the liked state computed
 * at bind time. On click, it passes that state, the row's current position and the like icon view
 * to the adapter's onLikeChanged handler, if one is set.
 */
package app.wallpaper.detail;

import android.widget.ImageView;

import app.databinding.WallpaperDetailBinding;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LikeClickAction extends Lambda<Object> implements Function0<Object> {
    public final WallpaperDetailAdapter adapter;
    public final WallpaperModel model;
    public final WallpaperDetailAdapter.SingleViewHolder holder;
    /**
     * Same BooleanRef the bind step filled, so any later write to its element is seen on the next
     * click.
     */
    public final Ref.BooleanRef liked;
    public final WallpaperDetailBinding binding;

    public LikeClickAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel, WallpaperDetailAdapter.SingleViewHolder singleViewHolder, Ref.BooleanRef booleanRef, WallpaperDetailBinding wallpaperDetailBinding) {
        super(0);
        this.adapter = wallpaperDetailAdapter;
        this.model = wallpaperModel;
        this.holder = singleViewHolder;
        this.liked = booleanRef;
        this.binding = wallpaperDetailBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function4<? super WallpaperModel, ? super Integer, ? super Boolean, ? super ImageView, Unit> function4 = adapter.onLikeChanged;
        if (function4 != null) {
            ImageView likeIcon = binding.ivLike;
            Intrinsics.checkNotNullExpressionValue(likeIcon, "ivLike");
            // The position is taken from the holder when clicked, so a row moved since binding
            // reports its current index.
            function4.invoke(model, Integer.valueOf(holder.getAbsoluteAdapterPosition()), Boolean.valueOf(liked.element), likeIcon);
        }
        return Unit.INSTANCE;
    }
}
