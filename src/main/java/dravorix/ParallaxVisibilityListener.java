/*
 * A renderer loading callback that runs once the parallax content has finished loading. It hides
 * the thumbnail and the loading spinner and shows the option buttons group. It holds the view
 * binding directly rather than the fragment.
 */
package dravorix;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.dynamic.DynamicWallpaperRenderer;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewUtils;

public final class ParallaxVisibilityListener implements DynamicWallpaperRenderer.LoadingCallback {
    public final FragmentDravoRixBinding binding;

    public ParallaxVisibilityListener(FragmentDravoRixBinding detailBinding) {
        this.binding = detailBinding;
    }

    /**
     * Start and error events do nothing. After a load error, the thumbnail and spinner therefore
     * stay visible and the option buttons stay as they were.
     */
    @Override
    public final void onLoadError() {
    }

    @Override
    public final void onLoadFinished() {
        ImageView imageView = this.binding.ivThumbParallax;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivThumbParallax");
        ViewUtils.hide(imageView);
        AVLoadingIndicatorView aviLoading = this.binding.aviLoading;
        Intrinsics.checkNotNullExpressionValue(aviLoading, "aviLoading");
        ViewUtils.hide(aviLoading);
        Group groupBtnOption = this.binding.groupBtnOption;
        Intrinsics.checkNotNullExpressionValue(groupBtnOption, "groupBtnOption");
        ViewUtils.show(groupBtnOption);
    }

    @Override
    public final void onLoadStarted() {
    }
}
