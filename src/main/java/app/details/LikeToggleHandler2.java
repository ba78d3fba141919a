/*
 * Four-argument click callback for a like button in the pager. The arguments arrive as the
 * wallpaper, its page index, a boolean flag and the like icon, and are cast in that order. It
 * builds a LikeResultHandler and an UnlikeResultHandler from the same values and passes them,
 * together with the wallpaper and the flag, to the view model's setFavourite.
 */
package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.wallpaper.detail.WallpaperAdapter2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LikeToggleHandler2 extends Lambda implements Function4 {
    public final DetailsFragment fragment;
    public final WallpaperAdapter2 presenter;

    public LikeToggleHandler2(DetailsFragment detailsFragment, WallpaperAdapter2 presenter) {
        super(4);
        this.fragment = detailsFragment;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        // The index arrives as a Number and is unboxed with intValue, so any numeric box works. A
        // null here throws NullPointerException before the parameter checks below run.
        int intValue = ((Number) obj2).intValue();
        // The flag is unboxed the same way and is passed unchanged to setFavourite.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        ImageView imageView = (ImageView) obj4;
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        Intrinsics.checkNotNullParameter(imageView, "ivLike");
        DetailsFragment detailsFragment = this.fragment;
        // Set before setFavourite. Both result handlers reset it to false when they run.
        detailsFragment.isAdsReady = true;
        // Both handlers share the position, icon and presenter. setFavourite decides which one runs.
        detailsFragment.getDetailsViewModel().setFavourite(wallpaperModel, booleanValue, new LikeResultHandler(intValue, imageView, wallpaperModel, detailsFragment, this.presenter), new UnlikeResultHandler(intValue, imageView, wallpaperModel, detailsFragment, this.presenter));
        return Unit.INSTANCE;
    }
}
