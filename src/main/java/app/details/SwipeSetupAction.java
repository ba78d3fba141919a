package app.details;

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

/**
 * No-argument action that routes to handleBackPress, the same path DetailsBackPressCallback uses.
 */
public final class SwipeSetupAction extends gf.m_2 implements ff.a_2 {
    public final DetailsFragment fragment;

    public SwipeSetupAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object e() {
        DetailsFragment detailsFragment = this.fragment;
        boolean z = detailsFragment.getBaseTypeApi() instanceof TypeApiDouble;
        detailsFragment.handleBackPress();
        return ue.m_2.a;
    }
}
