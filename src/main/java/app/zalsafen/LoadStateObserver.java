/*
 * Reacts to each paging load-state update by driving the fragment's swipe-refresh spinner, its
 * not-connected layout, a pending scroll to the top, and adapter retries, all keyed on the source
 * refresh state. It reads fragment.binding on every update, so it must run only while the view
 * binding exists. It shares shouldScrollToTop, isNetworkAvailable and the adapter with the
 * fragment. Its own retriedAfterError flag persists between updates.
 */
package app.zalsafen;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.viewbinding.ViewBinding;

import app.databinding.ParallaxTabBinding;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ZalsaFenFragment fragment;

    // Set once an error has been retried; cleared when a refresh completes.
    private boolean retriedAfterError;

    public LoadStateObserver(ZalsaFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object o) {
        // Any argument other than CombinedLoadStates throws here.
        CombinedLoadStates it = (CombinedLoadStates) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ZalsaFenFragment fragment = this.fragment;
        ViewBinding dBinding = fragment.binding;
        // If the binding is null, for example after the view is gone, this throws
        // NullPointerException before any view is touched.
        Intrinsics.checkNotNull(dBinding);

        ((ParallaxTabBinding) dBinding).swfLayout.setRefreshing(it.getSource().getRefresh() instanceof LoadState.Loading);

        // Refresh done: the retry flag is reset so a later error may retry again, and the
        // not-connected layout is hidden.
        if (it.getSource().getRefresh() instanceof LoadState.NotLoading) {
            retriedAfterError = false;
            ViewBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((ParallaxTabBinding) binding1).swfLayout.setRefreshing(false);

            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View view = ((ParallaxTabBinding) binding2).layoutNotConnect;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
            view.setVisibility(View.GONE);

            // A pending request to return to the top of the list is served once loading has finished
            if (fragment.shouldScrollToTop) {
                ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((ParallaxTabBinding) binding3).rvZalsaFen.scrollToPosition(0);
                // Clearing the flag here makes each scroll request scroll once, not on every later
                // update.
                fragment.shouldScrollToTop = false;
            }
        }
        else if (Intrinsics.areEqual(it.getSource().getRefresh(), LoadState.Loading.INSTANCE)) {
            // While reloading, any earlier not-connected screen is hidden. The spinner was already
            // switched on above, so this repeats that state.
            ViewBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((ParallaxTabBinding) binding1).swfLayout.setRefreshing(true);

            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View view = ((ParallaxTabBinding) binding2).layoutNotConnect;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
            view.setVisibility(View.GONE);
        }
        else if (it.getSource().getRefresh() instanceof LoadState.Error) {
            // With isNetworkAvailable set, retry() is called on the adapter once until a refresh
            // completes, and the not-connected layout stays hidden.
            if (fragment.isNetworkAvailable) {
                // Example: first Error with network → retry() and the flag becomes true; a second
                // Error → no retry; a NotLoading update → the flag is false again.
                if (!retriedAfterError) {
                    retriedAfterError = true;
                    fragment.getZalsaFenAdapter().retry();
                }

                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                View view = ((ParallaxTabBinding) binding2).layoutNotConnect;
                Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
                view.setVisibility(View.GONE);
            }
            else if (fragment.getZalsaFenAdapter().snapshot().isEmpty()) {
                // With no network and no items loaded, the not-connected layout is shown. The
                // visibility check keeps the image from being reloaded on each repeated error.
                ViewBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);

                ConstraintLayout cl = ((ParallaxTabBinding) binding1).layoutNotConnect;
                Intrinsics.checkNotNullExpressionValue(cl, "binding.layoutNotConnect");

                if (!ViewUtils.isVisible(cl)) {
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);

                    cl = ((ParallaxTabBinding) binding2).layoutNotConnect;
                    Intrinsics.checkNotNullExpressionValue(cl, "binding.layoutNotConnect");
                    ViewUtils.show2(cl);

                    // getActivity is null when the fragment is detached, and then the image load
                    // is skipped.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        ViewBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        AppCompatImageView imageView = ((ParallaxTabBinding) binding3).ivNotConnect;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivNotConnect");
                        ImageExtensionKt.loadNotInternetImage(imageView, activity);
                    }
                }
            }
            else {
                // With no network but items already loaded, the not-connected layout is left alone
                // so those items stay visible, and retry() runs on each such error update.
                fragment.getZalsaFenAdapter().retry();
            }

            // Every LoadState.Error state ends with the spinner off, whichever branch ran.
            ViewBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            ((ParallaxTabBinding) binding5).swfLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
