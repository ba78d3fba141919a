/*
 * Deferred action built for one tapped favorite. When invoked, it launches
 * DoubleFavOpenCategoryCoroutine in the fragment's lifecycle scope, so the navigation work belongs
 * to that scope and is cancelled along with the fragment's lifecycle.
 */
package app.favorite.ui;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DoubleFavOpenCategoryAction extends Lambda implements Function0 {
    public final DoubleFavFragment fragment;
    public final WallpaperModel model;

    public DoubleFavOpenCategoryAction(DoubleFavFragment doubleFavFragment, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = doubleFavFragment;
        this.model = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        DoubleFavFragment fragment = this.fragment;
        // The returned Job is not kept, so this launch cannot be cancelled from here. The null
        // continuation is the value used for a freshly built suspend lambda.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoubleFavOpenCategoryCoroutine(fragment, this.model, null));
        return Unit.INSTANCE;
    }
}
