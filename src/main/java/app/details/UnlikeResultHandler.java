/*
 * The second result callback handed to setFavourite. It mirrors LikeResultHandler but has no
 * pulse: it stores the received user records on the paging adapter, shows the unliked state for
 * one page, and clears isAdsReady. It shares its position, icon, wallpaper and adapter with the
 * LikeResultHandler built in the same LikeToggleHandler2 call.
 */
package app.details;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;
import app.model.UserRecord;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.wallpaper.detail.WallpaperAdapter2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnlikeResultHandler extends Lambda implements Function1 {
    public final ImageView imageView;
    public final int position;
    public final DetailsFragment fragment;
    public final WallpaperModel wallpaper;
    public final WallpaperAdapter2 presenter;

    /**
     * The page index comes first, as i. LikeToggleHandler2 passes the same index to both result
     * handlers.
     */
    public UnlikeResultHandler(int i, ImageView imageView, WallpaperModel wallpaper, DetailsFragment detailsFragment, WallpaperAdapter2 presenter) {
        super(1);
        this.position = i;
        this.imageView = imageView;
        this.fragment = detailsFragment;
        this.wallpaper = wallpaper;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<UserRecord> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        DetailsFragment detailsFragment = this.fragment;
        // The received list replaces the adapter's items as a whole, even when it is empty.
        detailsFragment.getDetailsPagingAdapter().items = list;
        int categoryId = this.wallpaper.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        // Category 53 sets the unliked drawable on the captured icon. Every other category asks
        // the adapter to rebind the item at position instead.
        if (categoryId == 53) {
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_unlike_wallpaper);
        } else {
            this.presenter.notifyItemChanged(this.position);
        }
        // Clears the isAdsReady flag that LikeToggleHandler2 set before toggling.
        detailsFragment.isAdsReady = false;
        return Unit.INSTANCE;
    }
}
