/*
 * Starts setting the chosen wallpaper on the home and lock screens, but only when both preview
 * image views have been assigned. If either holder is still empty, it does nothing. It records the
 * wallpaper as the fragment's current one, then a device check picks one of two paths. Matched
 * devices get SetWallpaperDoubleCoroutine launched on the main thread. Other devices get a single
 * setWallpaperFromViews call with the set-all option.
 */
package app.details;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.InputUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperSetupAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;
    /**
     * These are holders rather than views, so the values are read when invoke runs, not when the
     * action is built.
     */
    public final Ref.ObjectRef<ImageView> homeView;
    public final Ref.ObjectRef<ImageView> lockView;
    public final WallpaperModel wallpaper;

    public WallpaperSetupAction(DetailsFragment fragment, Ref.ObjectRef<ImageView> homeView, Ref.ObjectRef<ImageView> lockView, WallpaperModel wallpaper) {
        super(0);
        this.fragment = fragment;
        this.homeView = homeView;
        this.lockView = lockView;
        this.wallpaper = wallpaper;
    }

    @Override
    public Object invoke() {
        fragment.getDetailsListFavAdapter();
        ImageView imageView = homeView.element;
        if (imageView != null) {
            ImageView imageView2 = lockView.element;
            if (imageView2 != null) {
                ImageView imageView3 = imageView;
                WallpaperModel wallpaperModel = wallpaper;
                Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
                // This is set before the branch, so it is in place whichever path runs.
                fragment.currentWallpaper = wallpaperModel;
                // requireContext throws IllegalStateException if the fragment is not attached at
                // this point.
                if (InputUtilsKt.isXiaomiOrVivo(fragment.requireContext())) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetWallpaperDoubleCoroutine(fragment, imageView3, imageView2, wallpaperModel, null));
                } else {
                    // The home view is passed first and the lock view last, together with the
                    // SET_WALLPAPER_ALL option.
                    DetailsFm4kWallpaperKt.setWallpaperFromViews(fragment, imageView3, TypeActionInOption.SET_WALLPAPER_ALL, true, imageView2);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
