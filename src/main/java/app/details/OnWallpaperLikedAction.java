/*
 * Runs when the list of liked items changes after a like on the details screen. It pulses the like
 * icon and stores the new list on the favourites adapter. It then refreshes the display: for most
 * categories it rebinds the item at the captured position, and for category 53 it loads the liked
 * drawable straight into the icon. Finally it clears the fragment's isAdsReady flag.
 */
package app.details;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.ImageExtensionKt;
import app.wallpaper.detail.WallpaperDetailAdapter;

import java.util.List;
import com.obrinex.wallpaper.background.util.customView.viewanimator.AnimationBuilder;
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnWallpaperLikedAction extends Lambda implements Function1 {
    public final DetailsFragment fragment;
    public final int position;
    public final WallpaperModel wallpaper;
    public final WallpaperDetailAdapter adapter;
    public final ImageView imageView;

    public OnWallpaperLikedAction(ImageView imageView, DetailsFragment fragment, WallpaperModel wallpaper, WallpaperDetailAdapter adapter, int position) {
        super(1);
        this.imageView = imageView;
        this.fragment = fragment;
        this.wallpaper = wallpaper;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes the callback delivers a List; any other type throws ClassCastException
        // here.
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Plays a 250 ms animation on the like icon.
        AnimationBuilder builder = ViewAnimator.animate(new View[]{imageView});
        builder.pulse();
        builder.duration(250L);
        builder.start();
        // The list is stored before the refresh below, so the adapter already holds it when the
        // item at position is rebound.
        fragment.getDetailsListFavAdapter().likedItems = it;
        // Category 53 skips the adapter refresh, and its icon is updated in place instead.
        if (wallpaper.getCategory_id() != 53) {
            adapter.notifyItemChanged(position);
        } else {
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_like_wallpaper);
        }
        if (wallpaper.getCategory_id() != 56) {
            String path = wallpaper.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.LIKE, "type");
        }
        fragment.isAdsReady = false;
        return kotlin.Unit.INSTANCE;
    }
}
