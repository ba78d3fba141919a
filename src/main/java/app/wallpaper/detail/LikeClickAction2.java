/*
 * Zero-argument like handler for a live wallpaper page. Unlike the still-image handler, it works
 * out the liked state at click time. It searches the adapter's items for a record whose title
 * equals the wallpaper id as a string and stores the result on the video holder. It then passes
 * the wallpaper, the current layout position, that state and the like icon to onLikeClick.
 */
package app.wallpaper.detail;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import app.databinding.VideoDetailBindingBase;
import app.model.UserRecord;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeClickAction2 extends Lambda implements Function0 {
    public final VideoDetailBindingBase $binding;
    public final WallpaperModel $wallpaper;
    public final WallpaperAdapter2 this$0;
    public final WallpaperAdapter2.VideoViewHolder this$1;

    public LikeClickAction2(WallpaperAdapter2.VideoViewHolder videoViewHolder, WallpaperAdapter2 wallpaperAdapter2, WallpaperModel wallpaperModel, VideoDetailBindingBase videoDetailBindingBase) {
        super(0);
        this.this$1 = videoViewHolder;
        this.this$0 = wallpaperAdapter2;
        this.$wallpaper = wallpaperModel;
        this.$binding = videoDetailBindingBase;
    }

    @Override
    public final Object invoke() {
        Iterable<UserRecord> iterable = this.this$0.items;
        boolean isCollection = iterable instanceof Collection;
        WallpaperModel wallpaperModel = this.$wallpaper;
        boolean liked = false;
        // The emptiness test only skips the loop early; an Iterable that is not a Collection is
        // always walked, and an empty list leaves liked false.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (UserRecord userRecord : iterable) {
                // Example: id 1234 is compared as "1234", so a record titled "1234" sets liked to
                // true and stops the search.
                if (Intrinsics.areEqual(userRecord.title, String.valueOf(wallpaperModel.getId()))) {
                    liked = true;
                    break;
                }
            }
        }
        WallpaperAdapter2.VideoViewHolder videoViewHolder = this.this$1;
        // Stored on the holder before the callback runs, so the value passed below and the
        // holder's field agree.
        videoViewHolder.liked = liked;
        Function4 callback = this.this$0.onLikeClick;
        if (callback != null) {
            Integer position = videoViewHolder.getLayoutPosition();
            Boolean isLiked = videoViewHolder.liked;
            VideoDetailBindingBase videoDetailBindingBase = this.$binding;
            callback.invoke(wallpaperModel, position, isLiked, videoDetailBindingBase.ivLike);
        }
        return Unit.INSTANCE;
    }
}
