/*
 * No-argument callback that calls the fragment's handleBackPress, the same method
 * DetailsBackPressCallback calls. Invoking it behaves like pressing back on the details screen.
 */
package app.details;

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwipeSetupAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public SwipeSetupAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment detailsFragment = this.fragment;
        boolean z = detailsFragment.getBaseTypeApi() instanceof TypeApiDouble;
        detailsFragment.handleBackPress();
        return Unit.INSTANCE;
    }
}
