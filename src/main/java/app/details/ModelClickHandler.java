/*
 * One-argument callback for a wallpaper tap. It checks that the model is non-null and passes it,
 * with the fragment, to showWallpaperAdDialog, then returns Unit.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelClickHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public ModelClickHandler(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        // A null model throws here, before any dialog code runs.
        Intrinsics.checkNotNullParameter(wallpaperModel, "it");
        DetailsFragmentExtKt.showWallpaperAdDialog(this.fragment, wallpaperModel);
        return Unit.INSTANCE;
    }
}
