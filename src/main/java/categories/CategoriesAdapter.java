/*
 * Shows paged category items in a RecyclerView, each with a name, a wallpaper count and a
 * thumbnail, and forwards taps to an optional callback. onCreateViewHolder inflates item_category
 * through data binding and wraps it in a CategoryViewHolder. onBindViewHolder fills the texts,
 * builds the thumbnail address, starts a Glide load into the image with a placeholder, and
 * attaches a CategoryClickListener. The CategoryDiffCallback handed to the paging base class
 * decides which rows changed when new data arrives.
 */
package categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCategoryBinding;
import app.ui.util.AppConfig;
import app.ui.util.HideViewOnLoadListener;
import app.ui.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.network.data.model.categories.ThumbCategories;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends PagingDataAdapter<CategoriesModel, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Receives the tapped category and its layout position; while it is null,
     * CategoryClickListener ignores taps, so it can be assigned after construction.
     */
    public Function2<? super CategoriesModel, ? super Integer, Unit> onItemClick;

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        public CategoryViewHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.binding = itemCategoryBinding;
        }
    }

    public CategoriesAdapter(Context context) {
        // The diff callback lets the paging base class work out inserted, removed and changed rows
        // when a new page of data arrives.
        super(new CategoryDiffCallback());
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            // getItem returns null for a placeholder that has not loaded yet, and such rows are
            // left unbound.
            final CategoriesModel category = getItem(position);
            if (category != null) {
                final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                ItemCategoryBinding itemCategoryBinding = categoryViewHolder.binding;
                itemCategoryBinding.titleText.setText(category.getName());
                // A count of 12 is shown as 12, a space, then the wallpaper string resource.
                itemCategoryBinding.totalText.setText(category.getTotal_wallpapers() + " " + this.context.getString(R.string.wallpaper));
                int id = category.getId();
                int purchaseCount = AppConfig.purchaseCount;
                String path = null;
                // Category 20000 uses its thumb path unchanged; every other category gets the base
                // address prepended to either the full path or the SD path, picked by
                // AppConfig.shouldShowTutorial.
                if (id == 20000) {
                    ThumbCategories thumb = category.getThumb();
                    if (thumb != null) {
                        path = thumb.getPath();
                    }
                } else {
                    StringBuilder urlBuilder;
                    if (AppConfig.shouldShowTutorial) {
                        ThumbCategories thumb = category.getThumb();
                        if (thumb != null) {
                            path = thumb.getPath();
                        }
                        urlBuilder = new StringBuilder("https://content.example/api");
                    } else {
                        ThumbCategories thumb = category.getThumb();
                        if (thumb != null) {
                            path = thumb.getPath_sd();
                        }
                        urlBuilder = new StringBuilder("https://content.example/api");
                    }
                    path = urlBuilder.append(path).toString();
                }
                // The title row goes to the load listener, and the loading drawable shows in the
                // image until Glide delivers the thumbnail.
                ImageView ivThumbCategory = itemCategoryBinding.ivThumbCategory;
                Intrinsics.checkNotNullExpressionValue(ivThumbCategory, "ivThumbCategory");
                LinearLayout llTitle = itemCategoryBinding.llTitle;
                Intrinsics.checkNotNullExpressionValue(llTitle, "llTitle");
                ((RequestBuilder) Glide.with(ivThumbCategory).load(path).placeholder(R.drawable.ic_loading_category))
                        .listener(new HideViewOnLoadListener(llTitle)).into(ivThumbCategory);
                View itemView = categoryViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The listener captures this category and this holder, so a recycled holder gets a
                // fresh listener on each bind.
                ViewUtils.setThrottledClickListener(itemView, new CategoryClickListener(this, category, categoryViewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemCategoryBinding itemCategoryBinding = (ItemCategoryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemCategoryBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CategoryViewHolder(itemCategoryBinding);
    }
}
