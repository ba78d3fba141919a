/*
 * Holds the views of a screen with a toolbar, a pager, loading and empty states, a connection
 * banner, ad areas and two nested bindings, for plain view binding. It does no lookups and keeps
 * no state. The constructor stores twenty references, including the nested RecommendBinding and
 * RewardsDialogBinding, and getRoot returns the root ConstraintLayout. Views inside the nested
 * layouts are reached through recommendBinding and toolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class MainBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root; // The root view
    public final LottieAnimationView lottieLoading;
    public final AVLoadingIndicatorView loadingIndicator;
    /**
     * Built separately, for example by RecommendBinding.bind, which throws if any of its four
     * required children is missing.
     */
    public final RecommendBinding recommendBinding;
    public final RewardsDialogBinding toolbarBinding;
    public final Group groupContent;
    public final ImageView imageEmpty;
    public final LottieAnimationView lottieEmpty;
    public final ImageView imageBack;
    public final ImageView imageSearch;
    public final ImageView imageIap;
    public final LinearLayoutCompat layoutToolbar;
    public final View divider;
    /**
     * A CoordinatorLayout separate from root; both are kept.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout layoutConnection;
    public final LinearLayoutCompat layoutBlockAds;
    public final ConstraintLayout layoutAds;
    public final AppCompatTextView tvTitle;
    public final TextView tvNotConnect;
    public final ViewPager2 viewPager;

    public MainBinding(
            ConstraintLayout root,
            LottieAnimationView lottieLoading,
            AVLoadingIndicatorView loadingIndicator,
            RecommendBinding recommendBinding,
            RewardsDialogBinding toolbarBinding,
            Group groupContent,
            ImageView imageEmpty,
            LottieAnimationView lottieEmpty,
            ImageView imageBack,
            ImageView imageSearch,
            ImageView imageIap,
            LinearLayoutCompat layoutToolbar,
            View divider,
            CoordinatorLayout coordinatorRoot,
            ConstraintLayout layoutConnection,
            LinearLayoutCompat layoutBlockAds,
            ConstraintLayout layoutAds,
            AppCompatTextView tvTitle,
            TextView tvNotConnect,
            ViewPager2 viewPager
    ) {
        // Each of the twenty parameters goes to the field of the same name. No argument is
        // null-checked.
        this.root = root;
        this.lottieLoading = lottieLoading;
        this.loadingIndicator = loadingIndicator;
        this.recommendBinding = recommendBinding;
        this.toolbarBinding = toolbarBinding;
        this.groupContent = groupContent;
        this.imageEmpty = imageEmpty;
        this.lottieEmpty = lottieEmpty;
        this.imageBack = imageBack;
        this.imageSearch = imageSearch;
        this.imageIap = imageIap;
        this.layoutToolbar = layoutToolbar;
        this.divider = divider;
        this.coordinatorRoot = coordinatorRoot;
        this.layoutConnection = layoutConnection;
        this.layoutBlockAds = layoutBlockAds;
        this.layoutAds = layoutAds;
        this.tvTitle = tvTitle;
        this.tvNotConnect = tvNotConnect;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // Returns root, not coordinatorRoot.
        return root;
    }

}
