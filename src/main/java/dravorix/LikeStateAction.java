/*
 * A zero-argument action that forwards a favourite choice for the current wallpaper to the details
 * view model. It supplies LikeAnimationAction and UnlikeIconAction as the two result callbacks
 * that update the like icon.
 */
package dravorix;

import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LikeStateAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;
    public final Boolean favourite;

    public LikeStateAction(Boolean bool, DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
        this.favourite = bool;
    }

    @Override
    public final Object invoke() {
        Boolean bool = this.favourite;
        // A null favourite means there is nothing to apply, so no view-model call is made.
        if (bool != null) {
            this.fragment.getDetailsViewModel().setFavourite(this.fragment.getWallpaper(), bool.booleanValue(), new LikeAnimationAction(this.fragment), new UnlikeIconAction(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
