/*
 * Two-argument callback for the download choice in the options dialog. It receives the dialog
 * option type and the chosen wallpaper, checks that both are non-null, and passes them with the
 * fragment to loadWallpaperPreview, whose first argument is given as null. Every wallpaper reaches
 * loadWallpaperPreview whatever its category; the category test only gates the work inside its own
 * branch.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;
import app.ui.util.AppConfig;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DownloadDialogAction extends Lambda implements Function2 {
    public final DetailsFragment fragment;

    public DownloadDialogAction(DetailsFragment detailsFragment) {
        super(2);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException before a null check can report the parameter name.
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj;
        WallpaperModel wallpaperModel = (WallpaperModel) obj2;
        Intrinsics.checkNotNullParameter(typeOptionDialog, "typeOptionDialog");
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.DOWNLOAD, "type");
        }
        DetailsFm4kWallpaperKt.loadWallpaperPreview(null, wallpaperModel, this.fragment, typeOptionDialog);
        return Unit.INSTANCE;
    }
}
