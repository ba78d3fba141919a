/*
 * Holds references to the views of a screen built on a ConstraintLayout root, for plain view
 * binding. The constructor only stores what it is given and does no lookups, so callers must pass
 * views they have already found. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.dynamic.DynamicPreview;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root; // The root view
    public final AVLoadingIndicatorView loadingIndicator;
    public final FrameLayout adsLayout;
    public final Group groupContent;
    public final LottieAnimationView loadingAnimation;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final View divider;
    public final ConstraintLayout layoutContent;
    /**
     * DynamicPreview is kept like every other view here: final and set once.
     */
    public final DynamicPreview dynamicPreview;

    public DetailBinding(
            ConstraintLayout root,
            AVLoadingIndicatorView loadingIndicator,
            RewardsDialogBinding rewardsDialogBinding,
            FrameLayout adsLayout,
            Group groupContent,
            LottieAnimationView loadingAnimation,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView imageThird,
            ImageView imageFourth,
            View divider,
            ConstraintLayout layoutContent,
            DynamicPreview dynamicPreview
    ) {
        // No argument is null-checked, so a null view stays null in its field.
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.adsLayout = adsLayout;
        this.groupContent = groupContent;
        this.loadingAnimation = loadingAnimation;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.divider = divider;
        this.layoutContent = layoutContent;
        this.dynamicPreview = dynamicPreview;

    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout given as root, not layoutContent.
        return root;
    }

}
