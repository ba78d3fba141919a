/*
 * One of the two result callbacks handed to the view model's setFavourite. It receives the updated
 * list of user records, pulses the like icon for 250 ms, stores the list on the paging adapter,
 * and updates the like state for one page. LikeToggleHandler2 builds it alongside
 * UnlikeResultHandler and gives both the same position, icon, wallpaper and adapter.
 */
package app.details;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;
import com.obrinex.wallpaper.background.util.customView.viewanimator.AnimationBuilder;
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator;
import app.model.UserRecord;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.wallpaper.detail.WallpaperAdapter2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LikeResultHandler extends Lambda implements Function1 {
    /**
     * This is the page index captured when the like was tapped, so scrolling afterwards does not
     * change which item is refreshed.
     */
    public final int position;
    public final DetailsFragment fragment;
    public final ImageView imageView;
    public final WallpaperModel wallpaper;
    public final WallpaperAdapter2 presenter;

    public LikeResultHandler(int position, ImageView imageView, WallpaperModel wallpaper, DetailsFragment detailsFragment, WallpaperAdapter2 presenter) {
        super(1);
        this.position = position;
        this.imageView = imageView;
        this.fragment = detailsFragment;
        this.wallpaper = wallpaper;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<UserRecord> list = (List) obj;
        // The list is only checked for null. An empty list still runs every step below.
        Intrinsics.checkNotNullParameter(list, "it");
        View[] views = new View[1];
        views[0] = this.imageView;
        AnimationBuilder animationBuilder = ViewAnimator.animate(views);
        animationBuilder.pulse();
        animationBuilder.duration(250L);
        animationBuilder.start();
        // The adapter's items are replaced by the received list, not merged with it.
        this.fragment.getDetailsPagingAdapter().items = list;
        int categoryId = this.wallpaper.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        // Category 53 updates the captured icon directly with the liked drawable. Every other
        // category instead asks the adapter to rebind the item at position.
        if (categoryId == 53) {
            ImageView imageView = this.imageView;
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_like_wallpaper);
        } else {
            this.presenter.notifyItemChanged(this.position);
        }
        if (this.wallpaper.getCategory_id() != 56) {
            String path = this.wallpaper.getThumb().getPath();
            if (path != null) {
                StringsKt.substringAfterLast(path, '/', path);
            }
            Intrinsics.checkNotNullParameter(ActionType.LIKE, "type");
        }
        // LikeToggleHandler2 set isAdsReady to true before the toggle; the result handler clears it.
        this.fragment.isAdsReady = false;
        return Unit.INSTANCE;
    }
}
