/*
 * Deferred navigation for a tapped ParallaxFavFragment item. When invoked, it wraps the model in a
 * CategoryFavToDravoRixAction and passes it to ViewUtils.popBackStackIfDestination on the calling
 * thread, without launching a coroutine.
 */
package app.favorite.ui;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.CategoryFavToDravoRixAction;
import app.ui.util.ViewUtils;

public final class OpenFavCategoryAction extends Lambda implements Function0 {
    /**
     * The fragment that owns the navigation call. It is kept until this action is invoked.
     */
    public final ParallaxFavFragment fragment;
    /**
     * Model captured when the tap is handled. The same model is used however late invoke runs.
     */
    public final WallpaperModel model;

    public OpenFavCategoryAction(ParallaxFavFragment fragment, WallpaperModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        WallpaperModel model = this.model;
        // Throws before any navigation if the model captured at construction is null.
        Intrinsics.checkNotNullParameter(model, "model");
        CategoryFavToDravoRixAction action = new CategoryFavToDravoRixAction(model);
        // The model travels in a CategoryFavToDravoRixAction, and R.id.categoryFavFragment
        // is passed with it.
        ViewUtils.popBackStackIfDestination(this.fragment, action, R.id.categoryFavFragment);
        return Unit.INSTANCE;
    }
}
