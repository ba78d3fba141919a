/*
 * Zero-argument like handler for a still-image page. It passes four things to the adapter's
 * onLikeClick callback: the wallpaper, the holder's current layout position, the liked flag
 * captured at bind time, and the page's like icon, so the receiver can update that icon in place.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.databinding.WallpaperDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LikeAction extends Lambda implements Function0 {
    public final WallpaperDetailBinding $binding;
    public final WallpaperAdapter2.ImageViewHolder $holder;
    public final boolean $liked;
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;

    public LikeAction(WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel, WallpaperAdapter2.ImageViewHolder imageViewHolder, boolean liked, WallpaperDetailBinding wallpaperDetailBinding) {
        super(0);
        this.this$0 = wallpaperAdapter2;
        this.$wallpaper = wallpaperModel;
        this.$holder = imageViewHolder;
        this.$liked = liked;
        this.$binding = wallpaperDetailBinding;
    }

    @Override
    public final Object invoke() {
        Function4 callback = this.this$0.onLikeClick;
        if (callback != null) {
            WallpaperModel wallpaperModel = this.$wallpaper;
            // The position is read when the click happens, not at bind time, so it follows moves
            // made since binding. It is -1 (RecyclerView.NO_POSITION) if the holder is no longer
            // laid out.
            Integer position = this.$holder.getLayoutPosition();
            // This is the state computed in onBindViewHolder and is not recomputed here, so it
            // stays as bound until the page is bound again.
            Boolean isLiked = Boolean.valueOf(this.$liked);
            WallpaperDetailBinding wallpaperDetailBinding = this.$binding;
            callback.invoke(wallpaperModel, position, isLiked, wallpaperDetailBinding.ivLike);
        }
        return Unit.INSTANCE;
    }
}
