/*
 * Binds a screen with an app bar, toolbar images, tabs, a pager, a connection banner and ad areas.
 * It passes ten slots to FragmentHomeBinding and type-checks six more that it then drops. After
 * the superclass stores its views, the constructor clears the root's plain tag, attaches this
 * binding and schedules one binding pass. There are no variables or observable fields, so every
 * later pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.applock.ads.natives.TemplateView;
import com.obrinex.wallpaper.background.databinding.FragmentHomeBinding;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * viewIds maps fifteen resource ids to slots 1 to 15. Slot 0 has no entry and is passed to the
 * superclass as root.
 */
public final class HomeScreenBinding extends FragmentHomeBinding {
    /**
     * Static table shared by all instances and filled once below.
     */
    public static final SparseIntArray viewIds;
    /**
     * 1 while a pass is pending, 0 once executeBindings has run; accessed under the instance lock.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.clHome, 1);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.appBarLayout, 2);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutToolBar, 3);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.gl, 4);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivTitle, 5);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivSearch, 6);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivIap, 7);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tab, 8);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutConnectionNetwork, 9);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvConnectionNetwork, 10);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.viewPager, 11);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.flAds, 12);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.adsContainerBanner, 13);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutBlockAds, 14);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.nativeAds, 15);
    }

    public HomeScreenBinding(View view, DataBindingComponent component) {
        // 16 covers slots 0 to 15. Adding a view means a new entry in viewIds and a larger count
        // here.
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, viewIds));
    }

    private HomeScreenBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Order follows the superclass: root, ad frame, ivIap animation, search icon, block-ads
        // view, connection layout, tab, connection text, pager, native ad template. For example,
        // slot 7 (ivIap) arrives as a LottieAnimationView.
        super(component, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[12],
                (LottieAnimationView) bindings[7], (AppCompatImageView) bindings[6], (View) bindings[14],
                (ConstraintLayout) bindings[9], (CustomTabLayout) bindings[8], (TextView) bindings[10],
                (ViewPager) bindings[11], (TemplateView) bindings[15]);
        // The casts check the types of the bound views that get no field
        FrameLayout adsContainerBanner = (FrameLayout) bindings[13];
        // clHome must be a CoordinatorLayout and appBarLayout an AppBarLayout. gl may be any View.
        // A different type throws ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CoordinatorLayout clHome = (CoordinatorLayout) bindings[1];
        View gl = (View) bindings[4];
        ImageView ivTitle = (ImageView) bindings[5];
        ConstraintLayout layoutToolBar = (ConstraintLayout) bindings[3];
        // Replaced by 1 under the lock before requestRebind, so no pass ever sees -1.
        this.dirtyFlags = -1;
        // Clears the plain tag on the superclass's root before this binding is attached under the
        // dataBinding key.
        root.setTag(null);
        view.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the first pass; hasPendingBindings is true until it runs.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing to apply to views, so a pass is only this reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty again before the queued pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never lead to a rebind.
        return false;
    }
}
