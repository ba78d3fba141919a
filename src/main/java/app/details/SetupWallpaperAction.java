/*
 * Three-argument callback for the set-wallpaper action. It casts its arguments to the target
 * ImageView, the dialog option type and the wallpaper, checks that each is non-null, and hands
 * them with the fragment to setOrShowWallpaperOptions.
 */
package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;
import app.ui.util.AppConfig;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetupWallpaperAction extends Lambda implements Function3 {
    public final DetailsFragment fragment;

    public SetupWallpaperAction(DetailsFragment detailsFragment) {
        super(3);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in the order image view, option type, wallpaper. A caller passing
        // them in another order fails with ClassCastException before any null check runs.
        ImageView imageView = (ImageView) obj;
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj2;
        WallpaperModel wallpaperModel = (WallpaperModel) obj3;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(typeOptionDialog, "typeOptionDialog");
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.SETUP, "type");
        }
        // The helper takes the wallpaper before the option type, the reverse of this callback's
        // own argument order.
        DetailsFragmentExtKt.setOrShowWallpaperOptions(this.fragment, imageView, wallpaperModel, typeOptionDialog);
        return Unit.INSTANCE;
    }
}
