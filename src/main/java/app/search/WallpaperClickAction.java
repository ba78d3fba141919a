/*
 * Action that runs when a search result is tapped and the network check passes. It writes the
 * tapped position into the fragment's search key, then navigates with SearchToDetailsArgs holding
 * that key and the wallpaper model. If the fragment has no search key, nothing navigates.
 */
package app.search;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class WallpaperClickAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final WallpaperModel model;
    public final int position;

    public WallpaperClickAction(SearchFragment searchFragment, int i, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = searchFragment;
        this.position = i;
        this.model = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        TypeApiSearchKey typeApiSearchKey = searchFragment.searchKey;
        if (typeApiSearchKey != null) {
            // The position is written into the same searchKey object that is placed in
            // SearchToDetailsArgs below, so the arguments carry it.
            typeApiSearchKey.setPosition(this.position);
        }
        WallpaperModel wallpaperModel = this.model;
        wallpaperModel.getId();
        int purchaseCount = AppConfig.purchaseCount;
        if (wallpaperModel.getId() != 56 && wallpaperModel.getId() != 58) {
            String path = wallpaperModel.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
        }
        // searchKey is read again here. If it is null, no navigation happens and the tap has no
        // visible effect.
        TypeApiSearchKey typeApiSearchKey2 = searchFragment.searchKey;
        if (typeApiSearchKey2 != null) {
            ViewUtils.popBackStackIfDestination(searchFragment, new SearchToDetailsArgs(typeApiSearchKey2, wallpaperModel), R.id.searchFragment);
        }
        return Unit.INSTANCE;
    }
}
