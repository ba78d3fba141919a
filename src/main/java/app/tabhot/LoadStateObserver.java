package app.tabhot;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import binding.BindingHolder;

import databinding.FragmentTabHotBinding;

import h3.k0_2;
import h3.l0_2;
import h3.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

/**
 * Applies each q_2 to the swipe-refresh spinner and the layoutNotConnect placeholder. binding must
 * be non-null, because every access goes through checkNotNull.
 */
public final class LoadStateObserver extends Lambda implements Function1 {
    public final TabHotFragment fragment;

    public LoadStateObserver(TabHotFragment tabHotFragment) {
        super(1);
        this.fragment = tabHotFragment;
    }

    @Override
    public final Object invoke(Object loadState) {
        q_2 it = (q_2) loadState;
        Intrinsics.checkNotNullParameter(it, "it");
        TabHotFragment $this$applyState = this.fragment;
        BindingHolder stateBinding = $this$applyState.binding;
        Intrinsics.checkNotNull(stateBinding);
        l0_2 sourceStates = it.d;
        ((FragmentTabHotBinding) stateBinding).swipeRefresh.setRefreshing(sourceStates.a instanceof k0_2.b_2);
        k0_2 refreshState = sourceStates.a;
        // For k0_2.c_2 the spinner is turned off and the placeholder is hidden at the end.
        if (refreshState instanceof k0_2.c_2) {
            BindingHolder idleBinding = $this$applyState.binding;
            Intrinsics.checkNotNull(idleBinding);
            ((FragmentTabHotBinding) idleBinding).swipeRefresh.setRefreshing(false);
        } else {
            // Only the k0_2.b_2.b value, compared by equality, reaches the spinner-on branch
            // below. Any other state that is neither c_2 nor a_2 returns without touching the
            // placeholder.
            if (!Intrinsics.areEqual(refreshState, k0_2.b_2.b)) {
                if (refreshState instanceof k0_2.a_2) {
                    // k0_2.a_2 while wasConnected: call adapter m() and hide the placeholder.
                    if ($this$applyState.wasConnected) {
                        $this$applyState.getTabHotAdapter().m();
                        BindingHolder hiddenBinding = $this$applyState.binding;
                        Intrinsics.checkNotNull(hiddenBinding);
                        View notConnectView = ((FragmentTabHotBinding) hiddenBinding).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(notConnectView, "binding.layoutNotConnect");
                        notConnectView.setVisibility(8);
                    } else if ($this$applyState.getTabHotAdapter().n().isEmpty()) {
                        // Nothing loaded yet: show the offline placeholder once
                        BindingHolder emptyBinding = $this$applyState.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        ConstraintLayout constraintLayout = ((FragmentTabHotBinding) emptyBinding).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutNotConnect");
                        // Showing it only when hidden keeps repeated a_2 states from reloading the
                        // placeholder image.
                        if (!ViewUtils.isVisible(constraintLayout)) {
                            BindingHolder shownBinding = $this$applyState.binding;
                            Intrinsics.checkNotNull(shownBinding);
                            ConstraintLayout constraintLayout2 = ((FragmentTabHotBinding) shownBinding).layoutNotConnect;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutNotConnect");
                            ViewUtils.show2(constraintLayout2);
                            FragmentActivity activity = $this$applyState.getActivity();
                            // A detached fragment has no activity, so the placeholder is shown
                            // without its image.
                            if (activity != null) {
                                BindingHolder imageBinding = $this$applyState.binding;
                                Intrinsics.checkNotNull(imageBinding);
                                AppCompatImageView appCompatImageView = ((FragmentTabHotBinding) imageBinding).ivNotConnect;
                                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivNotConnect");
                                ImageExtensionKt.loadNotInternetImage(appCompatImageView, activity);
                            }
                        }
                    } else {
                        // Offline but the adapter's n() is not empty: adapter m() is called and
                        // the placeholder is left as it is.
                        $this$applyState.getTabHotAdapter().m();
                    }
                    // Every a_2 path ends with the spinner off and returns early. The final hide
                    // below is skipped, so a shown placeholder stays visible.
                    BindingHolder doneBinding = $this$applyState.binding;
                    Intrinsics.checkNotNull(doneBinding);
                    ((FragmentTabHotBinding) doneBinding).swipeRefresh.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            BindingHolder loadingBinding = $this$applyState.binding;
            Intrinsics.checkNotNull(loadingBinding);
            ((FragmentTabHotBinding) loadingBinding).swipeRefresh.setRefreshing(true);
        }
        // Reached only for k0_2.c_2 and k0_2.b_2.b. Both hide the placeholder.
        BindingHolder finalBinding = $this$applyState.binding;
        Intrinsics.checkNotNull(finalBinding);
        View view = ((FragmentTabHotBinding) finalBinding).layoutNotConnect;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
