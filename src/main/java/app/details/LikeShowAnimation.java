/*
 * Callback that shows the liked state on the details screen's own like button. It only null-checks
 * the list it receives, then sets the fragment's isLiked flag, pulses ivLike for 250 ms and loads
 * the liked drawable into it. Unlike LikeResultHandler, it neither stores the list nor touches the
 * adapter.
 */
package app.details;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;
import com.obrinex.wallpaper.background.util.customView.viewanimator.AnimationBuilder;
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ImageExtensionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

public final class LikeShowAnimation extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public LikeShowAnimation(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        DetailsFragment detailsFragment = this.fragment;
        // isLiked is set first, even when the list is empty.
        detailsFragment.isLiked = true;
        View[] views = new View[1];
        ViewBinding binding = detailsFragment.binding;
        // Both reads of binding assert non-null, so this must run while the fragment's view
        // exists, or checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        views[0] = ((FragmentDetailsBinding) binding).ivLike;
        AnimationBuilder animationBuilder = ViewAnimator.animate(views);
        animationBuilder.pulse();
        animationBuilder.duration(250L);
        animationBuilder.start();
        ViewBinding binding2 = detailsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        ImageView imageView = ((FragmentDetailsBinding) binding2).ivLike;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLike");
        // The drawable is loaded after the pulse has started, so the icon swaps while it animates.
        ImageExtensionKt.loadResource(imageView, R.drawable.ic_like_wallpaper);
        return Unit.INSTANCE;
    }
}
