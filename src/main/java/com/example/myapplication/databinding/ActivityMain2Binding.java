/*
 * Declares the typed view references and three bindable variables for the activity_main2 layout,
 * plus static helpers that inflate that layout or bind to a view already inflated from it. Views
 * arrive once through the protected constructor and stay in final fields. mMainActivity,
 * mMainViewModel and mViewPager are set through abstract setters, and the getters here only return
 * what those fields hold. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then go through inflateInternal or bind with
 * R.layout.activity_main2.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.ui.activity.main.MainActivity;
import com.obrinex.wallpaper.ui.activity.main.MainViewModel;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;
import com.obrinex.wallpaper.util.customView.animationTabLayout.AnimationTabLayout;
import com.example.crossadseco.databinding.LayoutCrossBanner32050Binding;
import com.example.myapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout bannerAdsListFm;

    @NonNull
    public final AppCompatImageView btnFilter;

    @NonNull
    public final AppCompatImageView btnMenu;

    @NonNull
    public final AppCompatImageView btnMoreApp;

    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final MaterialButton btnUnderstand;

    @NonNull
    public final ConstraintLayout containerTutorial;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LottieAnimationView ivIap;

    @NonNull
    public final LottieAnimationView ivTutorialClickFilter;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final LinearLayout layoutBannerAdsOut;

    @NonNull
    public final ConstraintLayout layoutConnectionNetwork;

    @NonNull
    public final FrameLayout layoutCross;

    @NonNull
    public final FrameLayout layoutNativeBannerAds;

    @NonNull
    public final ConstraintLayout layoutToolbarHome;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final AnimationTabLayout tabLayoutTypeAPI;

    @NonNull
    public final TextView tvConnectionNetwork;

    @NonNull
    public final TextView tvResetIap;

    @NonNull
    public final TextView tvTutorialFilter;

    /**
     * viewAdsCross holds the binding of a nested layout rather than a plain view, so that layout's
     * own views are reached through it.
     */
    @NonNull
    public final LayoutCrossBanner32050Binding viewAdsCross;

    @NonNull
    public final View viewBg;

    @NonNull
    public final ViewPager viewPager2;

    @Bindable
    protected MainActivity mMainActivity;

    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * mViewPager is a variable that can hold any ViewPager given to setViewPager. It is separate
     * from the viewPager2 field, which always refers to the view from this layout.
     */
    @Bindable
    protected ViewPager mViewPager;

    /**
     * Arguments follow alphabetical order of field name. Several types repeat, such as four
     * AppCompatImageViews, three ConstraintLayouts and three FrameLayouts, so a subclass that
     * swaps two arguments would compile yet bind the wrong views. _localFieldCount is passed
     * straight to ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, LinearLayout bannerAdsListFm, AppCompatImageView btnFilter,
            AppCompatImageView btnMenu, AppCompatImageView btnMoreApp, AppCompatImageView btnSearch,
            MaterialButton btnUnderstand, ConstraintLayout containerTutorial, CoordinatorLayout coordinator,
            DrawerLayout drawerLayout, LottieAnimationView ivIap, LottieAnimationView ivTutorialClickFilter,
            FrameLayout layoutAds, LinearLayout layoutBannerAdsOut, ConstraintLayout layoutConnectionNetwork,
            FrameLayout layoutCross, FrameLayout layoutNativeBannerAds, ConstraintLayout layoutToolbarHome,
            NavigationView navView, CustomTabLayout tabLayout, AnimationTabLayout tabLayoutTypeAPI,
            TextView tvConnectionNetwork, TextView tvResetIap, TextView tvTutorialFilter,
            LayoutCrossBanner32050Binding viewAdsCross, View viewBg, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerAdsListFm = bannerAdsListFm;
        this.btnFilter = btnFilter;
        this.btnMenu = btnMenu;
        this.btnMoreApp = btnMoreApp;
        this.btnSearch = btnSearch;
        this.btnUnderstand = btnUnderstand;
        this.containerTutorial = containerTutorial;
        this.coordinator = coordinator;
        this.drawerLayout = drawerLayout;
        this.ivIap = ivIap;
        this.ivTutorialClickFilter = ivTutorialClickFilter;
        this.layoutAds = layoutAds;
        this.layoutBannerAdsOut = layoutBannerAdsOut;
        this.layoutConnectionNetwork = layoutConnectionNetwork;
        this.layoutCross = layoutCross;
        this.layoutNativeBannerAds = layoutNativeBannerAds;
        this.layoutToolbarHome = layoutToolbarHome;
        this.navView = navView;
        this.tabLayout = tabLayout;
        this.tabLayoutTypeAPI = tabLayoutTypeAPI;
        this.tvConnectionNetwork = tvConnectionNetwork;
        this.tvResetIap = tvResetIap;
        this.tvTutorialFilter = tvTutorialFilter;
        this.viewAdsCross = viewAdsCross;
        this.viewBg = viewBg;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
    }

    public static ActivityMain2Binding bind(@NonNull View view) {
        // Uses the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind call which layout the view must come from; the result
        // is cast to this type.
        return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and what a change
     * refreshes. getMainActivity reads only the mMainActivity field.
     */
    public abstract void setMainActivity(@Nullable MainActivity mainActivity);

    @Nullable
    public MainActivity getMainActivity() {
        return mMainActivity;
    }

    /**
     * Abstract like the other setters. getMainViewModel returns mMainViewModel and does not go
     * through this method.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Abstract. getViewPager returns mViewPager, which is null until assigned.
     */
    public abstract void setViewPager(@Nullable ViewPager viewPager);

    @Nullable
    public ViewPager getViewPager() {
        return mViewPager;
    }
}
