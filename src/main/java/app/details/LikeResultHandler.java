package app.details;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.wallpaper.detail.WallpaperAdapter2;

/**
 * Callback passed first to toggleLike by LikeToggleHandler2. It receives the updated wallpaper
 * list and is bound to the tapped page position and its like icon.
 */
public final class LikeResultHandler extends gf.m_2 implements ff.l_2 {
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
    public final Object b(Object obj) {
        List<WallpaperModel> list = (List) obj;
        gf.k_2.f(list, "it");
        View[] views = new View[1];
        views[0] = this.imageView;
        d7.a_2 animationBuilder = d7.c_2.a(views);
        animationBuilder.a();
        d7.c_2 animator = animationBuilder.a;
        animator.b = 250L;
        animator.b();
        // The list is stored before the category check, so both branches run after the paging
        // adapter holds the new items.
        this.fragment.getDetailsPagingAdapter().items = list;
        int categoryId = this.wallpaper.getCategory_id();
        int purchaseCount = AppConfig.purchaseCount;
        // Category 53 swaps the icon in place. Every other category re-renders the item at
        // position instead.
        if (categoryId == 53) {
            ImageView imageView = this.imageView;
            ImageExtensionKt.loadResource(imageView, R.drawable.ic_like_wallpaper);
        } else {
            this.presenter.updateItem(this.position);
        }
        // Category 56 skips both the thumb path call and the LIKE type check.
        if (this.wallpaper.getCategory_id() != 56) {
            String path = this.wallpaper.getThumb().getPath();
            if (path != null) {
                vh.m_2.y0(path);
            }
            gf.k_2.f(ActionType.LIKE, "type");
        }
        // LikeToggleHandler2 set adsReady to true before the toggle; the result handler clears it.
        this.fragment.adsReady = false;
        return ue.m_2.a;
    }
}
