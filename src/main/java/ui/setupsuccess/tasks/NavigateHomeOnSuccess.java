/*
 * Zero-argument callback that sends the fragment toward home. Each call builds a new home action
 * and hands it, together with R.id.setUpSuccessFragment, to ViewUtils.popBackStackIfDestination.
 */
package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.util.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateHomeOnSuccess extends Lambda implements Function0 {
    public final SetUpSuccessFragment fragment;

    public NavigateHomeOnSuccess(SetUpSuccessFragment fragment) {
        // super(0) declares arity zero for Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SetUpSuccessFragment fragment = this.fragment;
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_setUpSuccessFragment_to_homeFragment);
        ViewUtils.popBackStackIfDestination(fragment, action, R.id.setUpSuccessFragment);
        // Unit is returned on every call, since the caller gets no value back.
        return Unit.INSTANCE;
    }

}
