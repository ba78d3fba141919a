/*
 * Reacts to each favorite list that DoubleFavFragment delivers by choosing between two views in
 * its FavoritePagerBinding: the empty-state layout with its image, or the SwipeRefreshLayout that
 * holds the list. For a non-empty list, it also copies the items into the fragment's tab adapter
 * when they differ from what the adapter already holds. Both branches end by clearing the refresh
 * indicator, so a pull-to-refresh stops once a list arrives.
 */
package app.favorite.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import java.util.List;

import app.databinding.FavoritePagerBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

/**
 * Observes the favorite list for DoubleFavFragment and switches between the empty layout and
 * the refreshable list.
 */
public final class DoubleFavListUpdater extends Lambda implements Function1 {
    /**
     * Fragment whose binding and tab adapter are read on every call. It is held for as long as
     * this callback lives.
     */
    public final DoubleFavFragment fragment;

    public DoubleFavListUpdater(DoubleFavFragment doubleFavFragment) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.fragment = doubleFavFragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge from the erased Function1 signature. The argument is cast to List without a
        // check, so a value of another type throws ClassCastException here.
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    /**
     * An empty list selects the placeholder branch. A null list would throw on isEmpty.
     */
    public final void invoke(List<WallpaperModel> it) {
        DoubleFavFragment location = this.fragment;
        if (it.isEmpty()) {
            ConstraintLayout constraintLayout = ((FavoritePagerBinding) location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutEmptyFav");
            ViewUtils.show2(constraintLayout);
            AppCompatImageView imageView = ((FavoritePagerBinding) location.binding).ivEmptyFav;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivEmptyFav");
            // The placeholder image is loaded again on every empty emission, not only the first
            // one.
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_empty_fav);
            SwipeRefreshLayout swipeRefreshLayout = ((FavoritePagerBinding) location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swfLayout");
            // GONE rather than INVISIBLE takes the list out of layout, so the placeholder can use
            // its space.
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            SwipeRefreshLayout swipeRefreshLayout2 = ((FavoritePagerBinding) location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "binding.swfLayout");
            ViewUtils.show2(swipeRefreshLayout2);
            ConstraintLayout constraintLayout2 = ((FavoritePagerBinding) location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutEmptyFav");
            constraintLayout2.setVisibility(View.GONE);
            // The data is replaced whenever the list contents differ from what the adapter holds.
            if (!location.getTabDoubleAdapter().wallpapers.equals(it)) {
                // toMutableList stores a new list, so later changes to the emitted list do not
                // reach the adapter.
                location.getTabDoubleAdapter().wallpapers = CollectionsKt.toMutableList(it);
                location.getTabDoubleAdapter().notifyDataSetChanged();
                location.getTabDoubleAdapter().notifyDataSetChanged();
            }
        }
        ((FavoritePagerBinding) location.binding).swfLayout.setRefreshing(false);
    }
}
