/*
 * Binds a plain wallpaper list to download-style items that show a play badge by category, the
 * combined download and set count, and a preview loaded from a prefixed thumbnail path. Clicks go
 * through a throttled listener that reports the model and the holder's position to onItemClick.
 */
package app.wallpaper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WallpaperDownloadItemBaseBinding;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class SingleWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public List<WallpaperModel> wallpapers = new ArrayList<>();
    @Nullable
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;

    public int getItemCount() {
        return this.wallpapers.size();
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding binding = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SingleWallpaperViewHolder(binding);
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only builds SingleWallpaperViewHolder; any
        // other holder type would throw ClassCastException.
        SingleWallpaperViewHolder viewHolder = (SingleWallpaperViewHolder)holder;
        WallpaperModel wallpaper = this.wallpapers.get(position);
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaperModel");
        // Category 53 shows the play badge
        if (wallpaper.getCategory_id() == 53) {
            ImageView playView = viewHolder.binding.ivPlay;
            Intrinsics.checkNotNullExpressionValue(playView, "binding.ivPlay");
            ViewUtils.show2(playView);
        } else {
            View playView = viewHolder.binding.ivPlay;
            Intrinsics.checkNotNullExpressionValue(playView, "binding.ivPlay");
            // GONE rather than INVISIBLE, so the hidden badge takes no space; both branches set it
            // because a reused holder keeps the visibility left by its previous item.
            playView.setVisibility(View.GONE);
        }

        // The shown count is downloads plus wallpaper sets, e.g. 120 and 30 display "150".
        viewHolder.binding.tvCountDownload.setText(String.valueOf(wallpaper.getDownload() + wallpaper.getSet_wallpaper()));
        // The fixed base address is joined with the full thumbnail path or its path_sd variant, as
        // AppConfig.shouldShowTutorial decides; getThumb() must not be null here.
        String urlPreview = AppConfig.shouldShowTutorial ?  "https://media.example/api" + wallpaper.getThumb().getPath() :  "https://media.example/api" + wallpaper.getThumb().getPath_sd();

        ImageView wallpaperView = viewHolder.binding.ivWallpaper;
        Intrinsics.checkNotNullExpressionValue(wallpaperView, "binding.ivWallpaper");
        AVLoadingIndicatorView loadingView = viewHolder.binding.aviLoading;
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.aviLoading");
        // Loads into ivWallpaper with this item's own indicator, so each row shows its own loading
        // state.
        ImageExtensionKt.loadImageHideLoading(wallpaperView, urlPreview, loadingView);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Replaced on every bind so the click reports the model this view now shows.
        ViewUtils.setThrottledClickListener(itemView, (kotlin.jvm.functions.Function1)(new SingleClickLambda(this, wallpaper, viewHolder)));
    }

    /**
     * Holder that only keeps the binding; every bind reaches its views through it.
     */
    public final class SingleWallpaperViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final WallpaperDownloadItemBaseBinding binding;

        public SingleWallpaperViewHolder(@NotNull WallpaperDownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
