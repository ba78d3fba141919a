/*
 * No-argument callback that leaves the details screen by calling the fragment's navigateToHome. It
 * does this the same way whatever the current type API is.
 */
package app.details;

import android.os.Bundle;

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecommendShowAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public RecommendShowAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment detailsFragment = this.fragment;
        boolean z = detailsFragment.getBaseTypeApi() instanceof TypeApiDouble;
        new Bundle().putString("v4_CountRecommendShow_Back2Main", String.valueOf(detailsFragment.getPrefUtil().prefs.getInt("countRecommendShowUtilsDoAction", 0)));
        detailsFragment.navigateToHome();
        return Unit.INSTANCE;
    }
}
