/*
 * Shows paged wallpapers through a PagingDataAdapter, using WallpaperDiffCallback to compare items
 * as pages arrive. Each bind sets the play and parallax badges by category, the combined download
 * and set count, and a preview URL taken from thumb2 for category 56 and from the main thumbnail
 * otherwise. A throttled click passes the model and the holder's current position to onItemClick.
 */
package app.wallpaper.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.WallpaperDownloadItemBaseBinding;

import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {
    @Nullable
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;

    public WallpaperAdapter(@NotNull Context context) {
        // The differ built from WallpaperDiffCallback decides which rows change when new paging
        // data is submitted.
        super(new WallpaperDiffCallback());
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding binding = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return (new WallpaperViewHolder(binding));
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WallpaperViewHolder) {
            String urlPreview = null;
            // Returns null for a placeholder that has not loaded yet, in which case nothing is
            // bound; reading an item also tells the paging differ which index was accessed, which
            // can trigger loading more pages.
            WallpaperModel model = this.getItem(position);
            if (model != null) {
                WallpaperViewHolder viewHolder = (WallpaperViewHolder)holder;
                // Category 53 shows the play badge, 58 the parallax badge
                if (model.getCategory_id() == 53) {
                    ImageView playView = viewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(playView, "binding.ivPlay");
                    ViewUtils.show2(playView);
                    View parallaxView = viewHolder.binding.ivParallax;
                    Intrinsics.checkNotNullExpressionValue(parallaxView, "binding.ivParallax");
                    // Each branch sets both badges, so a reused view does not keep the badge from
                    // the item it showed before.
                    parallaxView.setVisibility(View.GONE);
                } else if (model.getCategory_id() == 58) {
                    ImageView parallaxView = viewHolder.binding.ivParallax;
                    Intrinsics.checkNotNullExpressionValue(parallaxView, "binding.ivParallax");
                    ViewUtils.show2(parallaxView);
                    View playView = viewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(playView, "binding.ivPlay");
                    playView.setVisibility(View.GONE);
                    View countView = viewHolder.binding.layoutCountDownload;
                    Intrinsics.checkNotNullExpressionValue(countView, "binding.layoutCountDownload");
                    // Category 58 also hides the count row and crops the image to fill the view.
                    countView.setVisibility(View.GONE);
                    viewHolder.binding.ivWallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    View playView = viewHolder.binding.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(playView, "binding.ivPlay");
                    playView.setVisibility(View.GONE);
                    View parallaxView = viewHolder.binding.ivParallax;
                    Intrinsics.checkNotNullExpressionValue(parallaxView, "binding.ivParallax");
                    parallaxView.setVisibility(View.GONE);
                }

                // Downloads plus wallpaper sets, e.g. 120 and 30 display "150".
                viewHolder.binding.tvCountDownload.setText(String.valueOf(model.getDownload() + model.getSet_wallpaper()));
                // Category 56 takes its preview from the second thumbnail, with the same full or
                // path_sd choice by AppConfig.shouldShowTutorial and the same fixed base address.
                if (model.getCategory_id() == 56) {
                    ThumbWallpaper thumb2 = model.getThumb2();
                    urlPreview = AppConfig.shouldShowTutorial ?  "https://media.example/api" + (thumb2 != null ? thumb2.getPath() : null) :  "https://media.example/api" + (thumb2 != null ? thumb2.getPath_sd() : null);
                } else {
                    // Every other category uses the main thumbnail, which is used without a null
                    // check.
                    urlPreview = AppConfig.shouldShowTutorial ?  "https://media.example/api" + model.getThumb().getPath() :  "https://media.example/api" + model.getThumb().getPath_sd();
                }

                ImageView wallpaperView = viewHolder.binding.ivWallpaper;
                Intrinsics.checkNotNullExpressionValue(wallpaperView, "binding.ivWallpaper");
                AVLoadingIndicatorView loadingView = viewHolder.binding.aviLoading;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.aviLoading");
                // Preview and indicator both come from this holder's binding, so each row keeps
                // its own loading state.
                ImageExtensionKt.loadImageHideLoading(wallpaperView, urlPreview, loadingView);
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Created on each bind so the click carries the model bound at this time; the
                // position is read only when clicked.
                ViewUtils.setThrottledClickListener(itemView, (kotlin.jvm.functions.Function1)(new ThumbClickLambda(this, model, viewHolder)));
            }

        }
    }

    /**
     * Holder that keeps the binding for the badge, count, image and loading views used in each
     * bind.
     */
    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(@NotNull WallpaperDownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
