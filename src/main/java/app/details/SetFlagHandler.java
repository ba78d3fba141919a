/*
 * One-argument callback that stores the given boolean in the fragment's isLoadingAds field and
 * then recomputes bottom sheet visibility.
 */
package app.details;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFlagHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public SetFlagHandler(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        DetailsFragment detailsFragment = this.fragment;
        // Assigned before the update call, so updateBottomSheetVisibility reads the new value. A
        // null argument throws on unboxing.
        detailsFragment.isLoadingAds = z;
        DetailsFragmentExtKt.updateBottomSheetVisibility(detailsFragment);
        return Unit.INSTANCE;
    }
}
