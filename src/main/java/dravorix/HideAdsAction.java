package dravorix;

import android.view.View;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils;

public final class HideAdsAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;

    public HideAdsAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke() {
        // ShowAdsAction passes this action to DetailsDialog to hide the overlay it shows first.
        View view = ((FragmentDravoRixBinding) this.fragment.binding).layoutBlockAds;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutBlockAds");
        ViewUtils.hide(view);
        return Unit.INSTANCE;
    }
}
