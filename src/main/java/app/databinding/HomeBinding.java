/*
 * Abstract data binding base that keeps the nine views given to it as public final fields for
 * subclasses and callers. Its constructor registers zero observable fields with ViewDataBinding
 * and assigns each argument in order. DEFAULT_INDEX is a constant set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final ConstraintLayout root;
    public final FrameLayout flAds;
    public final LottieAnimationView iapAnimation;
    public final AppCompatImageView imageSearch;
    public final View divider;
    public final ConstraintLayout layoutConnection;
    public final CustomTabLayout tabLayout;
    public final TextView tvConnection;
    public final ViewPager viewPager;

    public HomeBinding(Object obj, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, View view2, ConstraintLayout constraintLayout2, CustomTabLayout customTabLayout, TextView textView, ViewPager viewPager) {
        // 0 is the number of observable fields, so no field listeners are created for this
        // binding.
        super(obj, view, 0);
        // Arguments are stored as given with no null checks; subclasses must pass them in this
        // parameter order.
        this.root = constraintLayout;
        this.flAds = frameLayout;
        this.iapAnimation = lottieAnimationView;
        this.imageSearch = appCompatImageView;
        this.divider = view2;
        this.layoutConnection = constraintLayout2;
        this.tabLayout = customTabLayout;
        this.tvConnection = textView;
        this.viewPager = viewPager;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
