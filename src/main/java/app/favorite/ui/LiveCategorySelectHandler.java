/*
 * Receives (model, position) as untyped Function2 arguments and, when the network check passes,
 * navigates from the favourites screen to details. The details screen gets a TypeApiInCategoryFAV
 * with the position and the "live" type, so it can page through the live favourites starting at
 * the tapped one.
 */
package app.favorite.ui;

import android.content.Context;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;
import com.obrinex.wallpaper.background.util.enums.TypeAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.CategoryFavToDetailsAction;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

/**
 * Item callback for the LiveFavFragment list. Online, it opens details on the live favourites
 * (type "live") at the tapped position.
 */
public final class LiveCategorySelectHandler extends Lambda implements Function2 {
    public final LiveFavFragment fragment;

    public LiveCategorySelectHandler(LiveFavFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        WallpaperModel wallpaperModel = (WallpaperModel) p1;
        // The position comes in boxed, so it is read through Number rather than cast to Integer.
        int position = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        LiveFavFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Without a context, for example after the fragment is detached, nothing happens and null
        // is returned instead of Unit.
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, fragment.isConnected, () -> {
                // For example, tapping the third live favourite builds
                // TypeApiInCategoryFAV(IN_CATEGORY_FAV, 2, "live").
                TypeApiInCategoryFAV typeApi = new TypeApiInCategoryFAV(TypeAPI.IN_CATEGORY_FAV, position, "live");
                // The action and R.id.categoryFavFragment are both handed to the helper, which
                // makes the navigation.
                ViewUtils.popBackStackIfDestination(fragment, new CategoryFavToDetailsAction(typeApi, wallpaperModel), R.id.categoryFavFragment);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        return null;
    }
}
