/*
 * For every list ImageFavFragment delivers, shows either the empty placeholder or the
 * SwipeRefreshLayout from its FragmentTabImageFavBinding, and for a non-empty list pushes the
 * items into the fragment's categoryListFavAdapter. Unlike the double and parallax updaters, it
 * does no equality check, so each non-empty emission rebinds the whole list. Both branches finish
 * by clearing the refresh indicator.
 */
package app.favorite.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import java.util.List;

import app.wallpaper.list.SingleWallpaperAdapter;
import com.obrinex.wallpaper.background.databinding.FragmentTabImageFavBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

/**
 * Observes the favorite list for ImageFavFragment and switches between the empty layout and the
 * refreshable list.
 */
public final class ImageFavListUpdater extends Lambda implements Function1 {
    /**
     * Gives access to the typed binding and the adapter field on each emission.
     */
    public final ImageFavFragment fragment;

    public ImageFavListUpdater(ImageFavFragment imageFavFragment) {
        // Arity 1 marks a one-argument Kotlin function.
        super(1);
        this.fragment = imageFavFragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the erased argument to List without a check; another type throws
        // ClassCastException.
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<WallpaperModel> it) {
        ImageFavFragment location = this.fragment;
        // A null list throws here; an empty one shows the placeholder.
        if (it.isEmpty()) {
            ConstraintLayout constraintLayout = (location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutEmptyFav");
            ViewUtils.show2(constraintLayout);
            AppCompatImageView imageView = (location.binding).ivEmptyFav;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivEmptyFav");
            // The placeholder drawable is loaded on every empty emission.
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_empty_fav);
            SwipeRefreshLayout swipeRefreshLayout = (location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swfLayout");
            // GONE takes the list out of layout while the placeholder is shown.
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            SwipeRefreshLayout swipeRefreshLayout2 = (location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "binding.swfLayout");
            ViewUtils.show2(swipeRefreshLayout2);
            ConstraintLayout constraintLayout2 = (location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutEmptyFav");
            constraintLayout2.setVisibility(View.GONE);
            // Read from the fragment field on each call, so a replaced adapter is picked up
            // automatically.
            SingleWallpaperAdapter adapter = location.categoryListFavAdapter;
            // categoryListFavAdapter must be set before the first non-empty list arrives. Otherwise
            // this throws UninitializedPropertyAccessException.
            if (adapter == null) {
                // This call always throws, so the lines after it run only with a non-null adapter.
                Intrinsics.throwUninitializedPropertyAccessException("categoryListFavAdapter");
            }
            // A new mutable copy is stored every time; for example, [A] followed by [A] still
            // resets and redraws the list.
            adapter.wallpapers = CollectionsKt.toMutableList(it);
            adapter.notifyDataSetChanged();
        }
        (location.binding).swfLayout.setRefreshing(false);
    }
}
