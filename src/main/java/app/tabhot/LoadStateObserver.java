package app.tabhot;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentTabHotBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

/**
 * Applies each CombinedLoadStates to the swipe-refresh spinner and the layoutNotConnect placeholder. binding must
 * be non-null, because every access goes through checkNotNull.
 */
public final class LoadStateObserver extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final TabHotFragment fragment;
    // Set once an error has been retried; cleared when a refresh completes.
    private boolean retriedAfterError;

    public LoadStateObserver(TabHotFragment tabHotFragment) {
        super(1);
        this.fragment = tabHotFragment;
    }

    @Override
    public final Unit invoke(CombinedLoadStates loadState) {
        CombinedLoadStates it = loadState;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewBinding stateBinding = fragment.binding;
        Intrinsics.checkNotNull(stateBinding);
        LoadStates sourceStates = it.getSource();
        ((FragmentTabHotBinding) stateBinding).swfLayout.setRefreshing(sourceStates.getRefresh() instanceof LoadState.Loading);
        LoadState refreshState = sourceStates.getRefresh();
        // For NotLoading the spinner is turned off and the placeholder is hidden at the end.
        if (refreshState instanceof LoadState.NotLoading) {
            retriedAfterError = false;
            ViewBinding idleBinding = fragment.binding;
            Intrinsics.checkNotNull(idleBinding);
            ((FragmentTabHotBinding) idleBinding).swfLayout.setRefreshing(false);
        } else {
            // Only the Loading.INSTANCE value, compared by equality, reaches the spinner-on branch
            // below. Any other state that is neither NotLoading nor Error returns without touching
            // the placeholder.
            if (!Intrinsics.areEqual(refreshState, LoadState.Loading.INSTANCE)) {
                if (refreshState instanceof LoadState.Error) {
                    // Error while wasConnected: call adapter retry() once until a refresh
                    // completes, and hide the placeholder.
                    if (fragment.wasConnected) {
                        if (!retriedAfterError) {
                            retriedAfterError = true;
                            fragment.getTabHotAdapter().retry();
                        }
                        ViewBinding hiddenBinding = fragment.binding;
                        Intrinsics.checkNotNull(hiddenBinding);
                        View notConnectView = ((FragmentTabHotBinding) hiddenBinding).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(notConnectView, "binding.layoutNotConnect");
                        notConnectView.setVisibility(View.GONE);
                    } else if (fragment.getTabHotAdapter().snapshot().isEmpty()) {
                        // Nothing loaded yet: show the offline placeholder once
                        ViewBinding emptyBinding = fragment.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        ConstraintLayout constraintLayout = ((FragmentTabHotBinding) emptyBinding).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutNotConnect");
                        // Showing it only when hidden keeps repeated Error states from reloading the
                        // placeholder image.
                        if (!ViewUtils.isVisible(constraintLayout)) {
                            ViewBinding shownBinding = fragment.binding;
                            Intrinsics.checkNotNull(shownBinding);
                            ConstraintLayout constraintLayout2 = ((FragmentTabHotBinding) shownBinding).layoutNotConnect;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutNotConnect");
                            ViewUtils.show2(constraintLayout2);
                            FragmentActivity activity = fragment.getActivity();
                            // A detached fragment has no activity, so the placeholder is shown
                            // without its image.
                            if (activity != null) {
                                ViewBinding imageBinding = fragment.binding;
                                Intrinsics.checkNotNull(imageBinding);
                                AppCompatImageView appCompatImageView = ((FragmentTabHotBinding) imageBinding).ivNotConnect;
                                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivNotConnect");
                                ImageExtensionKt.loadNotInternetImage(appCompatImageView, activity);
                            }
                        }
                    } else {
                        // Offline but the adapter's snapshot is not empty: adapter retry() is called
                        // and the placeholder is left as it is.
                        fragment.getTabHotAdapter().retry();
                    }
                    // Every Error path ends with the spinner off and returns early. The final hide
                    // below is skipped, so a shown placeholder stays visible.
                    ViewBinding doneBinding = fragment.binding;
                    Intrinsics.checkNotNull(doneBinding);
                    ((FragmentTabHotBinding) doneBinding).swfLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            ViewBinding loadingBinding = fragment.binding;
            Intrinsics.checkNotNull(loadingBinding);
            ((FragmentTabHotBinding) loadingBinding).swfLayout.setRefreshing(true);
        }
        // Reached only for NotLoading and Loading.INSTANCE. Both hide the placeholder.
        ViewBinding finalBinding = fragment.binding;
        Intrinsics.checkNotNull(finalBinding);
        View view = ((FragmentTabHotBinding) finalBinding).layoutNotConnect;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
