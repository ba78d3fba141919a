/*
 * Back-press handler that clears the fragment view model's recommend flow and then navigates from
 * setup success toward home.
 */
package ui.setupsuccess.tasks;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import app.ui.util.ViewUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SetUpSuccessBackCallback extends OnBackPressedCallback {

    public final SetUpSuccessFragment fragment;

    public SetUpSuccessBackCallback(SetUpSuccessFragment fragment) {
        // Passing true enables the callback as soon as it is created.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // The flow is cleared before any navigation, so it is cleared even when both navigation
        // attempts throw.
        fragment.getViewModel().setRecommendFlow(null);
        try {
            ViewUtils.popBackStackIfDestination(fragment, new ActionOnlyNavDirections(R.id.action_setUpSuccessFragment_to_homeFragment), R.id.setUpSuccessFragment);
        } catch (Exception e) {
            // The failure is recorded with Crashlytics, then the same navigation is tried once
            // more; an exception from that second try propagates out of the handler.
            FirebaseCrashlytics.getInstance().recordException(e);
            ViewUtils.popBackStackIfDestination(fragment, new ActionOnlyNavDirections(R.id.action_setUpSuccessFragment_to_homeFragment), R.id.setUpSuccessFragment);
        }
    }
}
