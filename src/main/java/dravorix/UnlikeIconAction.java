/*
 * A one-argument callback that LikeStateAction passes as the second result callback to
 * setFavourite. It loads the unliked drawable into the like icon, without the pulse that
 * LikeAnimationAction plays.
 */
package dravorix;

import android.widget.ImageView;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import java.util.List;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ImageExtensionKt;

public final class UnlikeIconAction extends Lambda implements Function1 {
    public final DravoRixFragment fragment;

    public UnlikeIconAction(DravoRixFragment dravoRixFragment) {
        super(1);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The List argument is required to be non-null but is otherwise ignored. A non-List value
        // throws ClassCastException at this cast.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ImageView ivLike = ((FragmentDravoRixBinding) this.fragment.binding).ivLike;
        Intrinsics.checkNotNullExpressionValue(ivLike, "binding.ivLike");
        ImageExtensionKt.loadResource(ivLike, com.obrinex.wallpaper.background.R.drawable.ic_unlike_wallpaper);
        return Unit.INSTANCE;
    }
}
