/*
 * Connects a smaller main screen layout, with 17 view slots, to typed fields and tracks pending
 * rebinds. mapBindings walks the root view into the slot array using the static id table. The
 * private constructor then passes the slots to the superclass in its field order and schedules a
 * first rebind. Under the instance lock, invalidateAll sets the dirty flags, hasPendingBindings
 * tests them, and executeBindings clears them without touching any view. The variable setters only
 * keep references.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table; slot 0, the root DrawerLayout, has no entry because mapBindings places
        // the root itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbarHome, 1);
        sViewsWithIds.put(R.id.btnMenu, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.ivIap, 4);
        sViewsWithIds.put(R.id.btnFilter, 5);
        sViewsWithIds.put(R.id.tvResetIap, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.layoutConnectionNetwork, 8);
        sViewsWithIds.put(R.id.tvConnectionNetwork, 9);
        sViewsWithIds.put(R.id.viewPager2, 10);
        sViewsWithIds.put(R.id.tabLayoutTypeAPI, 11);
        sViewsWithIds.put(R.id.layoutBannerAdsOut, 12);
        sViewsWithIds.put(R.id.layoutNativeBannerAds, 13);
        sViewsWithIds.put(R.id.bannerAdsListFm, 14);
        sViewsWithIds.put(R.id.viewBg, 15);
        sViewsWithIds.put(R.id.navView, 16);
    }
    /**
     * All bits set at the start, so a rebind counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is navView's slot 16 plus one, the smallest array that holds every mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the exact order of the superclass constructor's parameters. A mismatch
        // would assign the wrong view or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout) bindings[7]
            , (com.obrinex.wallpaper.util.customView.animationTabLayout.AnimationTabLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only the root's tag is cleared, since every other view here is reached through the id
        // table.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; hasPendingBindings only checks for a non-zero value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 9 and 13 select the three setters; a mistyped object throws ClassCastException
        // at the cast, and any other id returns false.
        if (10 == variableId) {
            setMainViewModel((com.obrinex.wallpaper.ui.activity.main.MainViewModel) variable);
        }
        else if (9 == variableId) {
            setMainActivity((com.obrinex.wallpaper.ui.activity.main.MainActivity) variable);
        }
        else if (13 == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.obrinex.wallpaper.ui.activity.main.MainViewModel MainViewModel) {
        // Stores the value without setting a dirty bit, so no rebind follows from this call.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setMainActivity(@Nullable com.obrinex.wallpaper.ui.activity.main.MainActivity MainActivity) {
        this.mMainActivity = MainActivity;
    }
    @Override
    public void setViewPager(@Nullable androidx.viewpager.widget.ViewPager ViewPager) {
        this.mViewPager = ViewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds nothing to the views; it only marks the pending work as done.
            mDirtyFlags = 0;
        }
    }
}
