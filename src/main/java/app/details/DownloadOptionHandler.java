/*
 * Two-argument callback run when a download option is picked for a wallpaper. It checks that both
 * arguments are non-null. It then passes the option, the wallpaper and the fragment to
 * loadWallpaperPreview, with null as the first argument. It returns null rather than Unit.
 */
package app.details;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.AppConfig;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadOptionHandler extends Lambda implements Function2 {
    public final DetailsFragment fragment;

    public DownloadOptionHandler(DetailsFragment detailsFragment) {
        super(2);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj;
        WallpaperModel wallpaperModel = (WallpaperModel) obj2;
        // The casts above run first, so a wrong type fails with ClassCastException. A null fails
        // here, naming the parameter.
        Intrinsics.checkNotNullParameter(typeOptionDialog, "typeOptionDialog");
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int configState = AppConfig.purchaseCount;
        // For category 56 the thumbnail-path step is skipped. A null thumb path skips
        // substringAfterLast too.
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.DOWNLOAD, "type");
        }
        // This call sits outside the category branch, so it runs for every category, including 56
        // and wallpapers with a null thumb path.
        DetailsFm4kWallpaperKt.loadWallpaperPreview(null, wallpaperModel, this.fragment, typeOptionDialog);
        return null;
    }
}
