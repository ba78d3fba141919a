package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import gf.m_2;

import app.ui.util.ViewUtils;

public final class NavigateHomeOnSuccess extends m_2 implements ff.a_2 {
    public final SetUpSuccessFragment fragment;

    public NavigateHomeOnSuccess(SetUpSuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        SetUpSuccessFragment fragment = this.fragment;
        e3.a_2 action = new e3.a_2(R.id.action_setUpSuccessFragment_to_homeFragment);
        // Uses the same action and destination id as NavigateHomeOnRetry and
        // SetUpSuccessBackCallback; change all three together.
        ViewUtils.popBackStackIfDestination(fragment, action, R.id.setUpSuccessFragment);
        return ue.m_2.a;
    }

}
