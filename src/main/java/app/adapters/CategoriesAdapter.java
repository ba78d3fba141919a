/*
 * Shows a paged list of categories as image tiles. PagingDataAdapter supplies the items and
 * compares them with CategoryDiffCallback. onCreateViewHolder inflates one
 * WallpaperItemBaseBinding per row, and onBindViewHolder builds a thumbnail URL from the item's
 * thumb, loads it with Glide and attaches a click handler. The handler is a CategoryClickLambda
 * that reads onItemClickListener only when the row is tapped, so the listener may be set or
 * replaced after rows are bound. AppConfig.shouldShowTutorial is read again on every bind to
 * choose which thumb path goes into the URL.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.network.data.model.categories.ThumbCategories;

import app.databinding.WallpaperItemBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.ui.util.AppConfig;
import app.ui.util.SetTextOnLoadListener;
import app.ui.util.ViewUtils;

public final class CategoriesAdapter extends PagingDataAdapter<CategoriesModel, RecyclerView.ViewHolder> {

    /**
     * Receives the tapped category and its layout position; while it is null, taps do nothing.
     */
    public Function2<? super CategoriesModel, ? super Integer, Unit> onItemClickListener;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperItemBaseBinding binding;

        public CategoryViewHolder(WallpaperItemBaseBinding wallpaperItemBaseBinding) {
            super(wallpaperItemBaseBinding.getRoot());
            this.binding = wallpaperItemBaseBinding;
        }
    }

    public CategoriesAdapter() {
        // With the diff callback, a new page of data rebinds only the rows whose items differ
        // instead of the whole list.
        super(new CategoryDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders not created by this adapter are left untouched.
        if (viewHolder instanceof CategoryViewHolder) {
            // getItem gives null for a placeholder that paging has not loaded yet; such a row is
            // skipped and keeps whatever an earlier bind put into the recycled views.
            CategoriesModel item = getItem(position);
            if (item != null) {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                boolean shouldShowTutorial = AppConfig.shouldShowTutorial;
                // When the item has no thumb, path stays null and append adds the text "null"
                // after the prefix.
                String path = null;
                StringBuilder sb2 = null;
                // Full thumbnail path when the flag is set, otherwise the SD one.
                if (shouldShowTutorial) {
                    ThumbCategories thumb = item.getThumb();
                    if (thumb != null) {
                        path = thumb.getPath();
                    }
                    sb2 = new StringBuilder("https://wallpapers.example/api");
                } else {
                    ThumbCategories thumb = item.getThumb();
                    if (thumb != null) {
                        path = thumb.getPath_sd();
                    }
                    sb2 = new StringBuilder("https://wallpapers.example/api");
                }
                // The path is appended directly after the prefix with no separator inserted
                // between them.
                String sb = sb2.append(path).toString();
                ImageView imageView = categoryViewHolder.binding.ivWallpaper;
                // The Kotlin runtime check throws NullPointerException with the given name if the
                // binding returns no view.
                Intrinsics.checkNotNullExpressionValue(imageView, "ivWallpaper");
                View vBgTitle = categoryViewHolder.binding.vBgTitle;
                Intrinsics.checkNotNullExpressionValue(vBgTitle, "vBgTitle");
                // Glide shows the loading drawable until the image arrives and then cross-fades
                // over 300 ms. SetTextOnLoadListener receives the title text view, the item and
                // the title background view, and Glide notifies it of the load result.
                RequestBuilder<Drawable> request = Glide.with(imageView).load(sb)
                        .placeholder(R.drawable.ic_loading_category);
                DrawableTransitionOptions transitionSettings = new DrawableTransitionOptions();
                transitionSettings.crossFade(300);
                // into(imageView) ties the request to the view, so Glide cancels a recycled row's
                // earlier load when the row is bound again.
                request.transition(transitionSettings).listener(new SetTextOnLoadListener(categoryViewHolder.binding.tvTitle, item, vBgTitle)).into(imageView);
                View ivSelected = categoryViewHolder.binding.ivSelected;
                Intrinsics.checkNotNullExpressionValue(ivSelected, "ivSelected");
                // This adapter always hides the selection marker.
                ivSelected.setVisibility(View.GONE);
                View itemView = categoryViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // A new handler is attached on each bind and captures this item and holder, so a
                // recycled row never reports the item it showed before.
                ViewUtils.setThrottledClickListener(itemView, new CategoryClickLambda(this, item, categoryViewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Inflates R.layout.item_on_boarding with attachToRoot false because RecyclerView attaches
        // the row itself; the cast assumes that layout produces a WallpaperItemBaseBinding.
        WallpaperItemBaseBinding wallpaperItemBaseBinding = (WallpaperItemBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_on_boarding, parent, false);
        Intrinsics.checkNotNullExpressionValue(wallpaperItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(wallpaperItemBaseBinding);
        return categoryViewHolder;
    }
}
