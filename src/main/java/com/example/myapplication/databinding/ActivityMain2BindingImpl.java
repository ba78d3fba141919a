/*
 * Connects the main screen layout to typed view fields and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the root view and fill a 27-slot array, using the static
 * id table to place each view that has an id. The private constructor then hands the slots to the
 * superclass in its field order and schedules a first rebind. The dirty flags are read and written
 * under the instance lock: invalidateAll raises them, hasPendingBindings tests them, and
 * executeBindings clears them without writing to any view. The three variable setters only store
 * their value.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    /**
     * Null, so mapBindings resolves no included layouts by itself; the cross banner is instead
     * bound from its plain slot 2 in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 and 1 are absent, so
        // mapBindings places the root DrawerLayout and the layoutCross frame without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example,
        // viewAdsCross at 2 feeds the cross banner bind, and navView at 26 is the highest slot.
        sViewsWithIds.put(R.id.viewAdsCross, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.layoutToolbarHome, 5);
        sViewsWithIds.put(R.id.btnMenu, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.ivIap, 8);
        sViewsWithIds.put(R.id.btnMoreApp, 9);
        sViewsWithIds.put(R.id.btnFilter, 10);
        sViewsWithIds.put(R.id.tvResetIap, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.tabLayoutTypeAPI, 13);
        sViewsWithIds.put(R.id.ivTutorialClickFilter, 14);
        sViewsWithIds.put(R.id.layoutConnectionNetwork, 15);
        sViewsWithIds.put(R.id.tvConnectionNetwork, 16);
        sViewsWithIds.put(R.id.viewPager2, 17);
        sViewsWithIds.put(R.id.layoutBannerAdsOut, 18);
        sViewsWithIds.put(R.id.layoutAds, 19);
        sViewsWithIds.put(R.id.layoutNativeBannerAds, 20);
        sViewsWithIds.put(R.id.bannerAdsListFm, 21);
        sViewsWithIds.put(R.id.viewBg, 22);
        sViewsWithIds.put(R.id.containerTutorial, 23);
        sViewsWithIds.put(R.id.tvTutorialFilter, 24);
        sViewsWithIds.put(R.id.btnUnderstand, 25);
        sViewsWithIds.put(R.id.navView, 26);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot (navView at 26), so every mapped index fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reporting a change. Each cast takes a slot in the order the superclass constructor
        // declares its views, so reordering either side would put views in the wrong fields or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[26]
            , (com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout) bindings[12]
            , (com.obrinex.wallpaper.util.customView.animationTabLayout.AnimationTabLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            // the included cross banner layout may be missing from the inflated view
            , bindings[2] != null ? com.example.crossadseco.databinding.LayoutCrossBanner32050Binding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Resets the tags on the two views that have no entry in the id table, now that both are
        // held in fields.
        this.drawerLayout.setTag(null);
        this.layoutCross.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any non-zero value keeps hasPendingBindings true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; it schedules the rebind rather than running executeBindings
        // right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. An object of the wrong type for its id fails the cast with
        // ClassCastException, while an unknown id stores nothing and returns false.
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
        // Only stores the reference: no dirty flag is raised and no rebind is requested, so no
        // view changes because of this call.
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
        // There are no observed fields (the local field count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view is written, and hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
