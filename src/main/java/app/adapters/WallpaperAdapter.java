/*
 * Shows a paged grid of wallpapers. PagingDataAdapter supplies the items and diffs them with
 * WallpaperDiffCallback. Each bound row shows or hides a play icon depending on the category,
 * shows a count built from two of the item's totals, and loads a thumbnail through
 * ImageExtensionKt.loadImageHideLoading together with the row's loading indicator. Taps go through
 * WallpaperClickLambda, which reads onWallpaperClickListener only when tapped.
 * AppConfig.shouldShowTutorial, read on each bind, chooses the thumb path.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import app.databinding.WallpaperDownloadItemBaseBinding;

import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {

    /**
     * Receives the tapped wallpaper and its layout position; while it is null, taps are ignored.
     */
    public Function2<? super WallpaperModel, ? super Integer, Unit> onWallpaperClickListener;

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(WallpaperDownloadItemBaseBinding wallpaperDownloadItemBaseBinding) {
            super(wallpaperDownloadItemBaseBinding.getRoot());
            this.binding = wallpaperDownloadItemBaseBinding;
        }
    }

    public WallpaperAdapter(Context context) {
        super(new WallpaperDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String path;
        if (viewHolder instanceof WallpaperViewHolder) {
            // Null for a placeholder that paging has not loaded yet; such a row is left as it was.
            WallpaperModel item = getItem(position);
            if (item != null) {
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
                // Play icon only for wallpapers of category 53.
                if (item.getCategory_id() == 53) {
                    ImageView imageView = wallpaperViewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPlay");
                    ViewUtils.show(imageView);
                } else {
                    View imageView2 = wallpaperViewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPlay");
                    // Hiding is needed because holders are reused: a row that earlier showed a
                    // category 53 item would otherwise keep its play icon. GONE also removes the
                    // icon from layout.
                    imageView2.setVisibility(View.GONE);
                }
                // The two counts are added before String.valueOf, so the row shows their sum, for
                // example 12 and 30 show "42" rather than "1230".
                wallpaperViewHolder.binding.tvCountDownload.setText(String.valueOf(item.getSet_wallpaper() + item.getDownload()));
                StringBuilder sb2;
                // Full thumbnail path when the flag is set, otherwise the SD one.
                if (AppConfig.shouldShowTutorial) {
                    // Every item that reaches this line must carry a thumb; a null thumb throws
                    // NullPointerException.
                    path = item.getThumb().getPath();
                    sb2 = new StringBuilder("https://wallpapers.example/api");
                } else {
                    path = item.getThumb().getPath_sd();
                    sb2 = new StringBuilder("https://wallpapers.example/api");
                }
                // The path is appended directly after the prefix with no separator inserted
                // between them.
                String sb = sb2.append(path).toString();
                ImageView imageView3 = wallpaperViewHolder.binding.ivWallpaper;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivWallpaper");
                AVLoadingIndicatorView loadingIndicatorView = wallpaperViewHolder.binding.aviLoading;
                Intrinsics.checkNotNullExpressionValue(loadingIndicatorView, "binding.aviLoading");
                ImageExtensionKt.loadImageHideLoading(imageView3, sb, loadingIndicatorView);
                View itemView = wallpaperViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // A new handler per bind captures this item and holder, so a recycled row reports
                // only the wallpaper it currently shows.
                ViewUtils.setThrottledClickListener(itemView, new WallpaperClickLambda(this, item, wallpaperViewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding wallpaperDownloadItemBaseBindingInflate = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(wallpaperDownloadItemBaseBindingInflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        WallpaperViewHolder wallpaperViewHolder = new WallpaperViewHolder(wallpaperDownloadItemBaseBindingInflate);
        return wallpaperViewHolder;
    }
}
