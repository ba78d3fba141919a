package app.zalsafen;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;

import app.databinding.ParallaxTabBinding;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import h3.k0_2;
import h3.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to each list load state. It drives the refresh spinner, the not-connected layout and any
 * pending scroll to the top.
 */
public final class LoadStateObserver extends Lambda implements Function1 {

    public final ZalsaFenFragment fragment;

    public LoadStateObserver(ZalsaFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        q_2 it = (q_2) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ZalsaFenFragment fragment = this.fragment;
        x3.a_2 dBinding = fragment.binding;
        // The binding must exist; an update arriving after the view is destroyed throws here.
        Intrinsics.checkNotNull(dBinding);

        ((ParallaxTabBinding) dBinding).swipeRefresh.setRefreshing(it.d.a instanceof k0_2.b_2);

        if (it.d.a instanceof k0_2.c_2) {
            x3.a_2 binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((ParallaxTabBinding) binding1).swipeRefresh.setRefreshing(false);

            x3.a_2 binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View view = ((ParallaxTabBinding) binding2).notConnectLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
            view.setVisibility(View.GONE);

            // A pending request to return to the top of the list is served once loading has finished
            if (fragment.shouldScrollToTop) {
                x3.a_2 binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((ParallaxTabBinding) binding3).parallaxList.f0(0);
                // Cleared so the jump happens once, not on every later update of this kind.
                fragment.shouldScrollToTop = false;
            }
        }
        else if (Intrinsics.areEqual(it.d.a, k0_2.b_2.b)) {
            x3.a_2 binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((ParallaxTabBinding) binding1).swipeRefresh.setRefreshing(true);

            x3.a_2 binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View view = ((ParallaxTabBinding) binding2).notConnectLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
            view.setVisibility(View.GONE);
        }
        else if (it.d.a instanceof k0_2.a_2) {
            // With wasConnected set, m() is called on the adapter and the not-connected layout
            // stays hidden.
            if (fragment.wasConnected) {
                fragment.getParallaxAdapter().m();

                x3.a_2 binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                View view = ((ParallaxTabBinding) binding2).notConnectLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
                view.setVisibility(View.GONE);
            }
            else if (fragment.getParallaxAdapter().n().isEmpty()) {
                x3.a_2 binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);

                ConstraintLayout cl = ((ParallaxTabBinding) binding1).notConnectLayout;
                Intrinsics.checkNotNullExpressionValue(cl, "binding.layoutNotConnect");

                // Showing the layout and loading its image only while it is hidden avoids
                // reloading on repeated states.
                if (!ViewUtils.isVisible(cl)) {
                    x3.a_2 binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);

                    cl = ((ParallaxTabBinding) binding2).notConnectLayout;
                    Intrinsics.checkNotNullExpressionValue(cl, "binding.layoutNotConnect");
                    ViewUtils.show2(cl);

                    t_2 activity = fragment.g();
                    // The image needs the host activity. When it is absent, the layout is shown
                    // without the image.
                    if (activity != null) {
                        x3.a_2 binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        AppCompatImageView imageView = ((ParallaxTabBinding) binding3).notConnectImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivNotConnect");
                        ImageExtensionKt.loadNotConnectImage(imageView, activity);
                    }
                }
            }
            else {
                fragment.getParallaxAdapter().m();
            }

            // Every k0_2.a_2 state ends with the spinner off, whichever branch ran.
            x3.a_2 binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            ((ParallaxTabBinding) binding5).swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
