/*
 * Keeps ParallaxFavFragment's EmptyFavBinding in step with each emitted favorite list. An empty
 * list shows the placeholder layout and its image and hides the SwipeRefreshLayout. A non-empty
 * list does the reverse and loads the items into the fragment's adapter when they differ from its
 * current contents. The refresh spinner is cleared at the end in both branches.
 */
package app.favorite.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import java.util.List;

import app.databinding.EmptyFavBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class FavWallpaperListUpdater extends Lambda implements Function1 {
    /**
     * Source of the binding and adapter. Both are read from the fragment on each call rather than
     * cached here.
     */
    public final ParallaxFavFragment fragment;

    public FavWallpaperListUpdater(ParallaxFavFragment fragment) {
        // Arity 1 marks this Kotlin Lambda as a one-argument function.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Adapts the erased Function1 call. An argument that is not a List fails the cast with
        // ClassCastException.
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<WallpaperModel> list) {
        ParallaxFavFragment location = this.fragment;
        // A null list would throw here; only an empty list selects the placeholder.
        if (list.isEmpty()) {
            ConstraintLayout constraintLayout = ((EmptyFavBinding) location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutEmptyFav");
            ViewUtils.show2(constraintLayout);
            AppCompatImageView imageView = ((EmptyFavBinding) location.binding).ivEmptyFav;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivEmptyFav");
            // The empty-state drawable is loaded again on each empty emission.
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_empty_fav);
            SwipeRefreshLayout swipeRefreshLayout = ((EmptyFavBinding) location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swfLayout");
            // GONE removes the list from layout, leaving the placeholder in its place.
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            SwipeRefreshLayout swipeRefreshLayout2 = ((EmptyFavBinding) location.binding).swfLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "binding.swfLayout");
            ViewUtils.show2(swipeRefreshLayout2);
            ConstraintLayout constraintLayout2 = ((EmptyFavBinding) location.binding).layoutEmptyFav;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutEmptyFav");
            constraintLayout2.setVisibility(View.GONE);
            // The data is replaced only when the items differ. An equal list leaves the adapter
            // as it is.
            if (!location.getZalsaFenAdapter().wallpapers.equals(list)) {
                location.getZalsaFenAdapter().wallpapers = CollectionsKt.toMutableList(list);
                location.getZalsaFenAdapter().notifyDataSetChanged();
                location.getZalsaFenAdapter().notifyDataSetChanged();
            }
        }
        ((EmptyFavBinding) location.binding).swfLayout.setRefreshing(false);
    }
}
