/*
 * Replaces the favourites adapter's wallpaper list with a copy of the new list and redraws every
 * item.
 */
package app.details;

import app.wallpaper.detail.WallpaperDetailAdapter;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class UpdateWallpaperListAction extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public UpdateWallpaperListAction(DetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        List it = (List) o;
        WallpaperDetailAdapter detailsListFavAdapter = fragment.getDetailsListFavAdapter();
        // A null list fails here, naming "it", before the adapter is changed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // toMutableList makes a new list, so later removals in the adapter, such as the one in
        // RemoveWallpaperAction, leave the caller's list unchanged.
        detailsListFavAdapter.wallpapers = CollectionsKt.toMutableList((Collection) it);
        // All items are rebound because the whole list may differ.
        detailsListFavAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
