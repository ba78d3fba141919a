/*
 * Builds an action-only navigation to the search destination and hands it to
 * ViewUtils.popBackStackIfDestination together with the home destination id. ShowSearchAction
 * passes this action to InputUtilsKt.runIfNetworkAvailable.
 */
package app.home.ui;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSearchAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

    public NavigateToSearchAction(HomeFragment fragment) {
        super(0);
        this.fragment =fragment;
    }

    @Override
        public final Object invoke() {
            ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment);
            ViewUtils.popBackStackIfDestination(fragment, navAction, R.id.homeFragment);
            return Unit.INSTANCE;
        }
}
