/*
 * Backs the fragment's paged wallpaper list. Each item is inflated from
 * item_list_parallax_wallpaper and held in an inner WallpaperViewHolder. Binding loads the item's
 * thumbnail while a loading indicator shows, and attaches a throttled click handler. That handler
 * reads itemClickListener when clicked and passes the model and position on.
 */
package app.zalsafen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBindingBase;
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {

    /**
     * Nullable: while it is unset, clicks on items do nothing.
     */
    public Function2<? super WallpaperModel, ? super Integer, Unit> itemClickListener;
    /**
     * Not used for binding. WallpaperSelectionHandler reads it for the network check.
     */
    public final Context context;

    public WallpaperAdapter(Context context) {
        // The diff callback lets the paging adapter compare items when new data arrives.
        super(new WallpaperDiffCallback());
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof WallpaperViewHolder) {
            // getItem returns null for a not-yet-loaded placeholder. Such a slot gets no image and
            // no click handler until it is rebound.
            WallpaperModel item = this.getItem(position);
            if (item != null) {
                // The flag selects the full thumbnail path, otherwise the SD one is used
                String sourceUrl;
                if (AppConfig.shouldShowTutorial){
                    sourceUrl = "https://media-host.example/api"+  item.getThumb().getPath();
                }
                else sourceUrl = "https://media-host.example/api"+  item.getThumb().getPath_sd();

                WallpaperViewHolder holderImpl = (WallpaperViewHolder) holder;
                ImageView imageView = holderImpl.binding.ivThumb;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivThumb");
                AVLoadingIndicatorView loadingIndicatorView = holderImpl.binding.aviLoading;
                Intrinsics.checkNotNullExpressionValue(loadingIndicatorView, "binding.aviLoading");
                // The indicator is handed to the image loader along with the URL, so the loader
                // controls when it is hidden.
                ImageExtensionKt.loadImageHideLoading(imageView, sourceUrl, loadingIndicatorView);
                View view = holderImpl.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // A new click action is created on each bind, so a recycled holder always forwards
                // the item it currently shows.
                ViewUtils.setThrottledClickListener(view, new WallpaperClickAction(this, item, holderImpl));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        VideoItemBindingBase binding = (VideoItemBindingBase) DataBindingUtil.inflate(
                inflater,
                R.layout.item_list_parallax_wallpaper,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        return new WallpaperViewHolder(binding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final VideoItemBindingBase binding;

        public WallpaperViewHolder(VideoItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
