/*
 * Binds a plain list of wallpapers to single-thumbnail items. Each bind builds a preview URL from
 * the model's thumbnail, loads it into the thumbnail view with that item's loading indicator, and
 * attaches a throttled click that reports the model and its current position through onItemClick.
 * The list is read directly by both the item count and binding.
 */
package app.wallpaper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBindingBase;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ParallaxWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public List<WallpaperModel> wallpapers = new ArrayList<>();
    @Nullable
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VideoItemBindingBase binding = (VideoItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_list_parallax_wallpaper, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        return new ParallaxViewHolder(binding);
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are left untouched; onCreateViewHolder here only builds
        // ParallaxViewHolder, so holders from this adapter always pass.
        if (holder instanceof ParallaxViewHolder) {
            ParallaxViewHolder viewHolder = (ParallaxViewHolder)holder;
            WallpaperModel wallpaper = this.wallpapers.get(position);
            Intrinsics.checkNotNullParameter(wallpaper, "wallpaperModel");
            // A fixed base address is prefixed to either the full thumbnail path or its path_sd
            // variant, chosen by AppConfig.shouldShowTutorial; getThumb() is used without a null
            // check.
            String urlPreview = AppConfig.shouldShowTutorial ?  "https://media.example/api" + wallpaper.getThumb().getPath() :  "https://media.example/api" + wallpaper.getThumb().getPath_sd();

            VideoItemBindingBase binding = viewHolder.binding;
            ImageView thumbView = binding.ivThumb;
            Intrinsics.checkNotNullExpressionValue(thumbView, "ivThumb");
            AVLoadingIndicatorView loadingView = viewHolder.binding.aviLoading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.aviLoading");
            ImageExtensionKt.loadImageHideLoading(thumbView, urlPreview, loadingView);
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Set again on each bind so that a reused view reports the model it currently shows.
            ViewUtils.setThrottledClickListener(itemView, (kotlin.jvm.functions.Function1)(new ParallaxClickLambda(this, wallpaper, viewHolder)));
        }

    }

    public int getItemCount() {
        return this.wallpapers.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches the thumbnail and loading views directly.
     */
    public final class ParallaxViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final VideoItemBindingBase binding;

        public ParallaxViewHolder(@NotNull VideoItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
