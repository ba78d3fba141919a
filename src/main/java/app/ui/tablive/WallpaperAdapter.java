/*
 * Paging adapter for the live tab grid. Each bound row shows a play icon for category 53, a count
 * built from the wallpaper's set and download values, and a thumbnail loaded behind a loading
 * indicator. Clicks are throttled and forwarded through WallpaperItemClickAction to onItemClick,
 * which the owner sets. Rows are diffed with WallpaperDiffCallback as pages arrive.
 */
package app.ui.tablive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WallpaperDownloadItemBaseBinding;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {
    /**
     * Read at click time; while it is null, clicks do nothing.
     */
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(WallpaperDownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public WallpaperAdapter(Context context) {
        super(new WallpaperDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates WallpaperViewHolder, so this check always passes here.
        if (holder instanceof WallpaperViewHolder) {
            final WallpaperModel item = getItem(position);
            // getItem returns null for placeholders. Such a row is left as it was, so a reused
            // holder keeps its old content until real data binds.
            if (item != null) {
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
                // Category 53 holds live wallpapers, marked with a play icon.
                if (item.getCategory_id() == 53) {
                    ImageView ivPlay = wallpaperViewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
                    ViewUtils.show(ivPlay);
                } else {
                    ImageView ivPlay2 = wallpaperViewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(ivPlay2, "binding.ivPlay");
                    // Holders are reused, so this branch must hide the icon explicitly.
                    ivPlay2.setVisibility(View.GONE);
                }
                int purchaseCount = AppConfig.purchaseCount;
                wallpaperViewHolder.binding.tvCountDownload.setText(String.valueOf(item.getSet_wallpaper() + item.getDownload()));
                AVLoadingIndicatorView loadingIndicator = wallpaperViewHolder.binding.aviLoading;
                // The indicator is shown before every load and handed to loadImageHideLoading
                // together with the image view.
                loadingIndicator.show();
                // shouldShowTutorial picks getPath() over getPath_sd(); the chosen path is
                // appended to the base URL as is.
                String url = "https://images.example/api" + (AppConfig.shouldShowTutorial ? item.getThumb().getPath() : item.getThumb().getPath_sd());
                ImageView ivWallpaper = wallpaperViewHolder.binding.ivWallpaper;
                Intrinsics.checkNotNullExpressionValue(ivWallpaper, "binding.ivWallpaper");
                ImageExtensionKt.loadImageHideLoading(ivWallpaper, url, loadingIndicator);
                View itemView = wallpaperViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The listener is replaced on every bind and captures this item, so a recycled
                // holder never opens the previous wallpaper.
                ViewUtils.setThrottledClickListener(itemView, new WallpaperItemClickAction(this, item, wallpaperViewHolder));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding wallpaperDownloadItemBaseBindingInflate = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(wallpaperDownloadItemBaseBindingInflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WallpaperViewHolder(wallpaperDownloadItemBaseBindingInflate);
    }
}
