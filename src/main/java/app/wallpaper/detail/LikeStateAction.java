/*
 * Click action for the like button of a live video row. Each click recomputes the liked state by
 * searching the adapter's likedItems for a record whose title equals the wallpaper id as a decimal
 * string. It stores the result on the holder, then passes the model, current position, that state
 * and the like icon to onLikeChanged when a handler is set. Because likedItems is read at click
 * time, changes to it show up without a rebind.
 */
package app.wallpaper.detail;

import android.widget.ImageView;

import app.databinding.VideoDetailBindingBase;
import app.model.UserRecord;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class LikeStateAction extends Lambda<Object> implements Function0<Object> {
    public final WallpaperDetailAdapter.LiveViewHolder holder;
    public final WallpaperDetailAdapter adapter;
    public final WallpaperModel model;
    public final VideoDetailBindingBase binding;

    public LikeStateAction(WallpaperDetailAdapter.LiveViewHolder liveViewHolder, WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel, VideoDetailBindingBase videoDetailBindingBase) {
        super(0);
        this.holder = liveViewHolder;
        this.adapter = wallpaperDetailAdapter;
        this.model = wallpaperModel;
        this.binding = videoDetailBindingBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean liked;
        WallpaperDetailAdapter wallpaperDetailAdapter = adapter;
        List<UserRecord> list = wallpaperDetailAdapter.likedItems;
        // A List is always a Collection, so an empty list takes the first branch and yields not
        // liked without iterating.
        boolean isCollection = list instanceof Collection;
        WallpaperModel wallpaperModel = model;
        if (isCollection && list.isEmpty()) {
            liked = false;
        } else {
            liked = false;
            for (UserRecord userRecord : list) {
                // Example: a model with id 42 matches a record titled "42"; the loop stops at the
                // first match.
                if (Intrinsics.areEqual(userRecord.title, String.valueOf(wallpaperModel.getId()))) {
                    liked = true;
                    break;
                }
            }
        }
        WallpaperDetailAdapter.LiveViewHolder liveViewHolder = holder;
        // Written before the handler call so the holder and the value handed to the handler agree.
        liveViewHolder.liked = liked;
        Function4<? super WallpaperModel, ? super Integer, ? super Boolean, ? super ImageView, Unit> function4 = wallpaperDetailAdapter.onLikeChanged;
        if (function4 != null) {
            ImageView imageView = binding.ivLike;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivLike");
            function4.invoke(wallpaperModel, Integer.valueOf(liveViewHolder.getAbsoluteAdapterPosition()), Boolean.valueOf(liveViewHolder.liked), imageView);
        }
        return Unit.INSTANCE;
    }
}
