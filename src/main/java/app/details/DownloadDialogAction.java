package app.details;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import dialog.TypeOptionDialog;
import app.ui.util.AppConfig;

/**
 * Two-argument handler for the download option; it takes the dialog and the wallpaper.
 */
public final class DownloadDialogAction extends gf.m_2 implements ff.p_2 {
    public final DetailsFragment fragment;

    public DownloadDialogAction(DetailsFragment detailsFragment) {
        super(2);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        TypeOptionDialog typeOptionDialog = (TypeOptionDialog) obj;
        WallpaperModel wallpaperModel = (WallpaperModel) obj2;
        gf.k_2.f(typeOptionDialog, "typeOptionDialog");
        gf.k_2.f(wallpaperModel, "wallpaperModel");
        int categoryId = wallpaperModel.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        // Category 56 skips the thumb path call and the DOWNLOAD type check. Every category still
        // reaches loadWallpaperPreview.
        if (categoryId != 56) {
            String path = wallpaperModel.getThumb().getPath();
            // A null thumb path is skipped rather than passed on.
            if (path != null) {
                vh.m_2.y0(path);
            }
            gf.k_2.f(ActionType.DOWNLOAD, "type");
        }
        // The first argument is always null from this handler.
        DetailsFm4kWallpaperKt.loadWallpaperPreview(null, wallpaperModel, this.fragment, typeOptionDialog);
        return ue.m_2.a;
    }
}
