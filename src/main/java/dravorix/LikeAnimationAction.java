/*
 * A one-argument callback that LikeStateAction passes as the first result callback to
 * setFavourite. It pulses the like icon and loads the liked drawable into it.
 */
package dravorix;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import java.util.List;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ImageExtensionKt;

import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator;

public final class LikeAnimationAction extends Lambda implements Function1 {
    public final DravoRixFragment fragment;

    public LikeAnimationAction(DravoRixFragment dravoRixFragment) {
        super(1);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The argument must be a non-null List, though its contents are never read. A non-List
        // argument fails this cast with ClassCastException.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        View[] views = new View[]{((FragmentDravoRixBinding) this.fragment.binding).ivLike};
        // Runs a 250 ms pulse on a one-element view array holding only ivLike.
        ViewAnimator.animate(views).pulse().duration(250L).start();
        ImageView ivLike = ((FragmentDravoRixBinding) this.fragment.binding).ivLike;
        Intrinsics.checkNotNullExpressionValue(ivLike, "binding.ivLike");
        ImageExtensionKt.loadResource(ivLike, com.obrinex.wallpaper.background.R.drawable.ic_like_wallpaper);
        return Unit.INSTANCE;
    }
}
