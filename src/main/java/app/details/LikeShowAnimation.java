package app.details;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import java.util.List;

import app.databinding.MainBinding;
import app.ui.util.ImageExtensionKt;

/**
 * Receives a list without reading its content, then animates the main like icon and sets it.
 */
public final class LikeShowAnimation extends gf.m_2 implements ff.l_2 {
    public final DetailsFragment fragment;

    public LikeShowAnimation(DetailsFragment detailsFragment) {
        super(1);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((List) obj, "it");
        DetailsFragment detailsFragment = this.fragment;
        // permissionAsked is set first, even when the list is empty.
        detailsFragment.permissionAsked = true;
        View[] views = new View[1];
        // binding is re-read before each use rather than kept in a local.
        x3.a_2 binding = detailsFragment.binding;
        gf.k_2.c(binding);
        views[0] = ((MainBinding) binding).ivLike;
        d7.a_2 animationBuilder = d7.c_2.a(views);
        animationBuilder.a();
        d7.c_2 animator = animationBuilder.a;
        animator.b = 250L;
        animator.b();
        x3.a_2 binding2 = detailsFragment.binding;
        gf.k_2.c(binding2);
        ImageView imageView = ((MainBinding) binding2).ivLike;
        gf.k_2.e(imageView, "binding.ivLike");
        // Always shows the liked icon; unlike LikeResultHandler, there is no category check.
        ImageExtensionKt.loadResource(imageView, R.drawable.ic_like_wallpaper);
        return ue.m_2.a;
    }
}
