/*
 * Pages WallpaperModel items into a RecyclerView; each row inflates a
 * WallpaperDownloadItemBaseBinding showing a thumbnail, a count and, for category 53, a play icon.
 * WallpaperDiffCallback lets PagingDataAdapter compare items when computing updates. Binding
 * builds the thumbnail URL from the thumb's path or path_sd, hands it with the loading indicator
 * to ImageExtensionKt.loadImageHideLoading, and attaches a throttled WallpaperItemClickListener
 * built from the adapter, the item and the holder.
 */
package app.wallpaper.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import app.databinding.WallpaperDownloadItemBaseBinding;
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;
    public boolean flag;

    public WallpaperAdapter(Context context) {
        super(new WallpaperDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type is left untouched.
        if (holder instanceof WallpaperAdapter.WallpaperViewHolder) {
            WallpaperModel wallpaper = this.getItem(position);
            // Paging returns null for placeholders not yet loaded; those rows are skipped.
            if (wallpaper == null) return;

            WallpaperAdapter.WallpaperViewHolder walletHolder = (WallpaperAdapter.WallpaperViewHolder) holder;

            int categoryId = wallpaper.getCategory_id();
            // Category 53 shows the play icon; every other category sets GONE explicitly, because
            // a recycled holder may still show it from an earlier bind.
            if (categoryId == 53) {
                ImageView ivPlay = walletHolder.binding.ivPlay;
                // These Intrinsics checks throw if a binding view is null, naming the expression
                // in the message.
                Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
                ViewUtils.show(ivPlay);
            } else {
                View ivPlay = walletHolder.binding.ivPlay;
                Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
                ivPlay.setVisibility(View.GONE);
            }

            TextView tvCountDownload = walletHolder.binding.tvCountDownload;
            // The count text is rewritten on every bind, so recycled rows never keep an old value.
            tvCountDownload.setText(String.valueOf(wallpaper.getSet_wallpaper() + wallpaper.getDownload()));
            // Both branches prefix the same base URL; AppConfig.shouldShowTutorial only picks the
            // thumb's getPath over getPath_sd.
            String url = AppConfig.shouldShowTutorial ? "https://wallpaper.example/api" + wallpaper.getThumb().getPath() : "https://wallpaper.example/api" + wallpaper.getThumb().getPath_sd();
            ImageView ivWallpaper = walletHolder.binding.ivWallpaper;
            Intrinsics.checkNotNullExpressionValue(ivWallpaper, "binding.ivWallpaper");
            AVLoadingIndicatorView aviLoading = walletHolder.binding.aviLoading;
            Intrinsics.checkNotNullExpressionValue(aviLoading, "binding.aviLoading");
            ImageExtensionKt.loadImageHideLoading(ivWallpaper, url, aviLoading);
            View itemView = walletHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // A new listener is built on each bind so it captures the item bound now; reusing an
            // earlier one on a recycled holder would report the previous item.
            ViewUtils.setThrottledClickListener(itemView, new WallpaperItemClickListener(WallpaperAdapter.this, wallpaper, walletHolder));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding binding = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WallpaperAdapter.WallpaperViewHolder(binding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; binding gives direct access
     * to the row's views.
     */
    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(WallpaperDownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
