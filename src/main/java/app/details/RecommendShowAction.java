package app.details;

import android.os.Bundle;

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

/**
 * No-argument action that copies countRecommendShowUtilsDoAction (default 0) into a Bundle string,
 * then navigates home.
 */
public final class RecommendShowAction extends gf.m_2 implements ff.a_2 {
    public final DetailsFragment fragment;

    public RecommendShowAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object e() {
        DetailsFragment detailsFragment = this.fragment;
        boolean z = detailsFragment.getBaseTypeApi() instanceof TypeApiDouble;
        new Bundle().putString("v4_CountRecommendShow_Back2Main", String.valueOf(detailsFragment.getPrefUtil().prefs.getInt("countRecommendShowUtilsDoAction", 0)));
        detailsFragment.navigateToHome();
        return ue.m_2.a;
    }
}
