/*
 * Reacts to home tab changes. It stores the selected position in fragment.tabSwipeCount and then
 * applies a color resource chosen by that position through HomeFragmentExtKt.applyTabColors.
 * Reselecting or unselecting a tab changes nothing.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public TabSelectedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        // The position is stored before the colors are applied, so tabSwipeCount already holds the
        // new tab when applyTabColors runs.
        fragment.tabSwipeCount = position;

        switch (position) {
            case 0:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_for_you, fragment);
                break;

            case 1:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_category, fragment);
                break;

            case 2:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_hot, fragment);
                break;

            case 3:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_live, fragment);
                break;

            // Tabs 3 and 4 share the live tab color.
            case 4:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_live, fragment);
                break;
            // Every position above 4, for example 5, gets the settings color.
            default:
                HomeFragmentExtKt.applyTabColors(R.color.color_tab_setting, fragment);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
