/*
 * No-argument action that calls launchLiveWallpaperIntent with the captured fragment and
 * wallpaper, then returns Unit. Capturing both values lets the launch wait until the action is
 * invoked.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowWallpaperAction extends Lambda implements Function0 {
    public final DetailsFragment $fragment;
    public final WallpaperModel $wallpaperModel;

    public ShowWallpaperAction(DetailsFragment detailsFragment, WallpaperModel wallpaperModel) {
        super(0);
        this.$fragment = detailsFragment;
        this.$wallpaperModel = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        LiveWallpaperActionKt.launchLiveWallpaperIntent(this.$fragment, this.$wallpaperModel);
        return Unit.INSTANCE;
    }
}
