/*
 * No-argument action that first applies a wallpaper from the captured views with the home option.
 * It then runs setWallpaper for the model with the 4K download option. Both calls get true as
 * their flag.
 */
package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetWallpaperHomeAction extends Lambda implements Function0 {
    public final DetailsFragment $fragment;
    public final ImageView $imageViewHome;
    public final ImageView $imageViewLock;
    public final WallpaperModel $wallpaperModel;

    public SetWallpaperHomeAction(DetailsFragment detailsFragment, ImageView imageView, ImageView imageView2, WallpaperModel wallpaperModel) {
        super(0);
        this.$fragment = detailsFragment;
        this.$imageViewLock = imageView;
        this.$imageViewHome = imageView2;
        this.$wallpaperModel = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        // The lock view is passed before the home view, the same order the constructor took them
        // in.
        DetailsFm4kWallpaperKt.setWallpaperFromViews(this.$fragment, this.$imageViewLock, TypeActionInOption.SET_WALLPAPER_HOME, true, this.$imageViewHome);
        // Runs after the view-based call, on the same fragment, so the two steps always happen in
        // this order.
        DetailsFm4kWallpaperKt.setWallpaper(this.$wallpaperModel, this.$fragment, TypeActionInOption.DOWNLOAD_4K, true);
        return Unit.INSTANCE;
    }
}
