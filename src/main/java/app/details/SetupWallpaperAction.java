package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import dialog.TypeOptionDialog;
import app.ui.util.AppConfig;

/**
 * Three-argument handler for the setup option; it takes the target ImageView, the dialog and the
 * wallpaper.
 */
public final class SetupWallpaperAction extends gf.m_2 implements ff.q_2 {
    public final DetailsFragment fragment;

    public SetupWallpaperAction(DetailsFragment detailsFragment) {
        super(3);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        ImageView imageView = (ImageView) obj;
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj2;
        WallpaperModel wallpaperModel = (WallpaperModel) obj3;
        gf.k_2.f(imageView, "imageView");
        gf.k_2.f(typeOptionDialog, "typeOptionDialog");
        gf.k_2.f(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        // Category 56 skips the thumb path call and the SETUP type check. All categories still
        // reach setOrShowWallpaperOptions.
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                vh.m_2.y0(path);
            }
            gf.k_2.f(ActionType.SETUP, "type");
        }
        // The fragment is passed along with the view and dialog so the options can act on it.
        DetailsFragmentExtKt.setOrShowWallpaperOptions(imageView, wallpaperModel, this.fragment, typeOptionDialog);
        return ue.m_2.a;
    }
}
