/*
 * Paging adapter that shows WallpaperModel items in item-binding view holders. onCreateViewHolder
 * wraps a fresh binding in a WallpaperViewHolder, and onBindViewHolder passes each non-null item
 * to its bind method. bind sets the play icon, the count text and the thumbnail, and attaches a
 * throttled click handler that forwards to clickListener. The Context given to the constructor is
 * not kept.
 */
package app.ui.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.WallpaperDownloadItemBaseBinding;
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import kotlin.Unit;

public final class WallpaperAdapter extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {

    /**
     * Null until a caller sets it. While null, clicks on items do nothing; once set, it receives
     * the wallpaper and its current adapter position.
     */
    public Function2<? super WallpaperModel, ? super Integer, Unit> clickListener;

    public WallpaperAdapter(Context context) {
        super(new WallpaperDiffCallback());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WallpaperViewHolder) {
            // With paging placeholders getItem can return null, and such a holder is left with
            // whatever it showed before.
            WallpaperModel wallpaper = getItem(position);
            if (wallpaper != null) {
                var item = (WallpaperViewHolder) holder;
                item.bind(wallpaper);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WallpaperDownloadItemBaseBinding binding = WallpaperDownloadItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new WallpaperViewHolder(binding);
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperDownloadItemBaseBinding binding;

        public WallpaperViewHolder(WallpaperDownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(WallpaperModel wallpaper) {
            // Both branches set the visibility because holders are recycled: a holder last bound
            // to category 53 would otherwise keep its play icon.
            if (wallpaper.getCategory_id() == 53) {
                ImageView ivPlay = binding.ivPlay;
                Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
                ViewUtils.show(ivPlay);
            } else {
                ImageView ivPlay = binding.ivPlay;
                Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
                ivPlay.setVisibility(View.GONE);
            }

            int purchaseCount = AppConfig.purchaseCount;
            // The shown count is the sum of the two counters, e.g. 12 set plus 30 downloads
            // displays "42".
            binding.tvCountDownload.setText(String.valueOf(wallpaper.getSet_wallpaper() + wallpaper.getDownload()));
            var loading = binding.aviLoading;
            loading.show();


            String imgUrl;
            // The same base is used either way. The tutorial setting picks the thumbnail's path
            // field; otherwise its path_sd field is used.
            if (AppConfig.shouldShowTutorial) imgUrl = "https://wallpaper.example/api" + wallpaper.getThumb().getPath();
            else
                imgUrl = "https://wallpaper.example/api" + wallpaper.getThumb().getPath_sd();

            // The loading indicator was shown just above and is handed to the loader, which hides
            // it.
            ImageExtensionKt.loadImageHideLoading(binding.ivWallpaper, imgUrl, loading);

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // A new action is attached on every bind, capturing this item, so a recycled view
            // reports the wallpaper it currently shows.
            ViewUtils.setThrottledClickListener(itemView, new WallpaperClickAction(WallpaperAdapter.this, wallpaper, this));
        }
    }


}
