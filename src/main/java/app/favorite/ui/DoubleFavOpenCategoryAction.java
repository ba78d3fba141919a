package app.favorite.ui;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defers navigation for one tapped wallpaper. It launches a DoubleFavOpenCategoryCoroutine instead
 * of navigating inline.
 */
public final class DoubleFavOpenCategoryAction extends Lambda implements Function0 {
    public final TabDoubleFavFragment fragment;
    public final WallpaperModel model;

    public DoubleFavOpenCategoryAction(TabDoubleFavFragment doubleFavFragment, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = doubleFavFragment;
        this.model = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        TabDoubleFavFragment fragment = this.fragment;
        // The coroutine is created with a null completion, and the launch call receives it.
        bh.a_2.O(dc.d_2.L(fragment), null, 0, new DoubleFavOpenCategoryCoroutine(fragment, this.model, null), 3);
        return Unit.INSTANCE;
    }
}
