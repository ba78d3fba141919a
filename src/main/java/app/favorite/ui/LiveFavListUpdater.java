/*
 * Receives each new live-favourites list through the untyped Function1 entry point and updates the
 * fragment's binding and adapter from it. An empty list shows the empty-state layout and hides the
 * list; a non-empty list does the reverse and replaces the adapter's data. Either way the
 * pull-to-refresh spinner is stopped.
 */
package app.favorite.ui;

import android.view.View;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentTabLiveFavBinding;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import java.util.List;

import app.wallpaper.list.SingleWallpaperAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

/**
 * Observes the live favourite list for LiveFavFragment and switches between the empty layout and
 * the refreshable list, like the image tab.
 */
public final class LiveFavListUpdater extends Lambda implements Function1 {
    public final LiveFavFragment fragment;

    public LiveFavListUpdater(LiveFavFragment liveFavFragment) {
        super(1);
        this.fragment = liveFavFragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge from the untyped Function1 signature to the typed overload below.
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<WallpaperModel> it) {
        // fragment.binding must already be set when an update arrives, because its views are used
        // without a null check.
        FragmentTabLiveFavBinding binding = this.fragment.binding;
        if (it.isEmpty()) {
            ViewUtils.show2(binding.layoutEmptyFav);
            ImageExtensionKt.loadResource(binding.ivEmptyFav, R.drawable.ic_empty_fav);
            binding.swfLayout.setVisibility(View.GONE);
        } else {
            ViewUtils.show2(binding.swfLayout);
            binding.layoutEmptyFav.setVisibility(View.GONE);
            SingleWallpaperAdapter adapter = this.fragment.categoryListFavAdapter;
            // A fresh mutable copy is handed to the adapter, so later edits inside the adapter do
            // not touch the observed list.
            adapter.wallpapers = CollectionsKt.toMutableList(it);
            // The whole list is replaced, so every row is rebound instead of using item-level
            // change notifications.
            adapter.notifyDataSetChanged();
        }
        // Placed after both branches so the spinner also stops when a refresh ends with an empty
        // list.
        binding.swfLayout.setRefreshing(false);
    }
}
