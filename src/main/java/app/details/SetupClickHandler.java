/*
 * Three-argument callback for the setup button. It checks that the image view, option type and
 * wallpaper are non-null and passes them, with the fragment, to setOrShowWallpaperOptions. For
 * categories other than 56, it first reads the thumbnail path, skipping that step when the path is
 * null.
 */
package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.AppConfig;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupClickHandler extends Lambda implements Function3 {
    public final DetailsFragment fragment;

    public SetupClickHandler(DetailsFragment detailsFragment) {
        super(3);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageView imageView = (ImageView) obj;
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj2;
        WallpaperModel wallpaperModel = (WallpaperModel) obj3;
        // The arguments are cast before these checks, so a wrong type fails with
        // ClassCastException. A null fails here, naming the parameter.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(typeOptionDialog, "typeOptionDialog");
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int configState = AppConfig.purchaseCount;
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.SETUP, "type");
        }
        // Runs for every category, including 56. The argument order changes from view, option,
        // wallpaper to fragment, view, wallpaper, option.
        DetailsFragmentExtKt.setOrShowWallpaperOptions(this.fragment, imageView, wallpaperModel, typeOptionDialog);
        return Unit.INSTANCE;
    }
}
