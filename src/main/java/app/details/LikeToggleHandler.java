/*
 * Four-argument callback for a like tap in the detail pager. It unpacks the wallpaper, its
 * position, the new liked state and the like icon, then sets the fragment's isAdsReady flag. It
 * then asks the view model to store the favourite. It passes two follow-up actions: one built with
 * the icon, model, adapter and position, the other with only the position.
 */
package app.details;

import android.widget.ImageView;

import app.wallpaper.detail.WallpaperDetailAdapter;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeToggleHandler extends Lambda implements Function4 {
    public final DetailsFragment fragment;
    public final WallpaperDetailAdapter helper;

    public LikeToggleHandler(DetailsFragment detailsFragment, WallpaperDetailAdapter wallpaperDetailAdapter) {
        super(4);
        this.fragment = detailsFragment;
        this.helper = wallpaperDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        int position = ((Number) obj2).intValue();
        // Unboxing a null third argument throws NullPointerException. The second argument must
        // likewise be a non-null Number.
        boolean liked = (Boolean) obj3;
        ImageView imageView = (ImageView) obj4;
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        Intrinsics.checkNotNullParameter(imageView, "ivLike");
        // Set before the view model call, so the flag is already true by the time either follow-up
        // action can run.
        this.fragment.isAdsReady = true;
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.getDetailsViewModel().setFavourite(wallpaperModel, liked, new OnWallpaperLikedAction(imageView, detailsFragment, wallpaperModel, this.helper, position), new RemoveWallpaperAction(detailsFragment, position));
        return Unit.INSTANCE;
    }
}
