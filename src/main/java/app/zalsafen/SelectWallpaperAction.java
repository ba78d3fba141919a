/*
 * A zero-argument action run when a wallpaper is chosen. It stores the clicked position on the
 * fragment's category, if one is set, then builds a HomeToDravoRixAction carrying the model. It
 * passes that action, the fragment and the homeFragment destination id to
 * ViewUtils.popBackStackIfDestination. WallpaperSelectionHandler creates one for each click.
 */
package app.zalsafen;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory;

import app.home.ui.HomeToDravoRixAction;
import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectWallpaperAction extends Lambda implements Function0 {

    public final ZalsaFenFragment fragment;
    public final int position;
    public final WallpaperModel model;

    public SelectWallpaperAction(ZalsaFenFragment fragment, int position, WallpaperModel model) {
        super(0);
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        TypeApiInCategory category = fragment.category;
        // With no category, the position is not recorded, and navigation still goes ahead.
        if (category != null) {
            category.setPosition(position);
        }
        WallpaperModel model = this.model;
        model.getId();
        int purchaseCount = AppConfig.purchaseCount;
        // The chosen model is passed to the navigation action as its argument.
        HomeToDravoRixAction action = new HomeToDravoRixAction(model);
        ViewUtils.popBackStackIfDestination(fragment, action, R.id.homeFragment);
        return Unit.INSTANCE;
    }
}
