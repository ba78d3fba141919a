package app.wallpaper.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import app.databinding.WallpaperDownloadItemBaseBinding;
import app.diff.WallpaperDiffCallback;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import h3.e2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds WallpaperModel items and uses WallpaperDiffCallback to decide which rows changed.
 */
public final class WallpaperAdapter extends e2_2<WallpaperModel, RecyclerView.c0_2> {
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;
    public boolean flag;

    public WallpaperAdapter(Context context) {
        super(new WallpaperDiffCallback());
    }

    @Override
    public final void f(RecyclerView.c0_2 holder, int position) {
        if (holder instanceof WallpaperAdapter.WallpaperViewHolder) {
            WallpaperModel wallpaper = this.l(position);
            // A null item leaves the recycled holder showing whatever it last displayed.
            if (wallpaper == null) return;

            WallpaperAdapter.WallpaperViewHolder walletHolder = (WallpaperAdapter.WallpaperViewHolder) holder;

            int categoryId = wallpaper.getCategory_id();
            int state = AppConfig.state;
            // Only category 53 shows the play icon. Every other category sets it to GONE, so a
            // recycled holder does not keep the previous item's icon.
            if (categoryId == 53) {
                ImageView ivPlay = walletHolder.binding.ivPlay;
                gf.k_2.e(ivPlay, "binding.ivPlay");
                ViewUtils.show(ivPlay);
            } else {
                View ivPlay = walletHolder.binding.ivPlay;
                gf.k_2.e(ivPlay, "binding.ivPlay");
                ivPlay.setVisibility(View.GONE);
            }

            TextView tvCountDownload = walletHolder.binding.tvCountDownload;
            // Shows setups plus downloads as one number; for example, 12 setups and 30 downloads
            // display "42".
            tvCountDownload.setText(String.valueOf(wallpaper.getTotal_setup() + wallpaper.getTotal_download()));
            // The tutorial flag selects the thumbnail's full path or its SD path, both appended to
            // the same base address.
            String url = AppConfig.shouldShowTutorial ? "https://wallpaper.example/api" + wallpaper.getThumb().getPath() : "https://wallpaper.example/api" + wallpaper.getThumb().getPath_sd();
            ImageView ivWallpaper = walletHolder.binding.ivWallpaper;
            gf.k_2.e(ivWallpaper, "binding.ivWallpaper");
            AVLoadingIndicatorView aviLoading = walletHolder.binding.aviLoading;
            gf.k_2.e(aviLoading, "binding.aviLoading");
            ImageExtensionKt.loadImageHideLoading(ivWallpaper, url, aviLoading);
            View itemView = walletHolder.a;
            gf.k_2.e(itemView, "itemView");
            // A new listener is built on every bind, so a click refers to the item currently bound
            // and its holder.
            ViewUtils.setThrottledClickListener(itemView, new WallpaperItemClickListener(WallpaperAdapter.this, wallpaper, walletHolder));
        }

    }

    @Override
    public final RecyclerView.c0_2 g(RecyclerView parent, int viewType) {
        gf.k_2.f(parent, "parent");
        WallpaperDownloadItemBaseBinding binding = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        gf.k_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WallpaperAdapter.WallpaperViewHolder(binding);
    }

    /**
     * This is an inner class, so every holder keeps a reference to its adapter.
     */
    public final class WallpaperViewHolder extends RecyclerView.c0_2 {
        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(WallpaperDownloadItemBaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
