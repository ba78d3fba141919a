/*
 * One-argument callback that unboxes a Number into an int and passes it, with the fragment, to
 * requestRecommendWallpaper. A null argument throws on unboxing.
 */
package app.details;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowIndexHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public ShowIndexHandler(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        DetailsFragmentExtKt.requestRecommendWallpaper(this.fragment, i);
        return Unit.INSTANCE;
    }
}
