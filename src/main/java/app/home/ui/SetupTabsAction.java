/*
 * A no-argument function that calls HomeFragmentExtKt.showNativeAds on its fragment and returns
 * null instead of Unit.
 */
package app.home.ui;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetupTabsAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public SetupTabsAction(HomeFragment fragment) {
        super(0);
        this.fragment =fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragmentExtKt.showNativeAds(fragment);
        return null;
    }
}
