/*
 * Reacts to each paging load-state update of the live tab. The swipe layout's spinner follows the
 * source refresh state, and a finished or running refresh hides the offline layout. A failed
 * refresh either shows the offline layout with its image or calls retry on the adapter. The
 * retried flag is shared across calls, so retries stop after one until a refresh completes. Every
 * branch reads the fragment's binding, so updates must arrive only while its view exists.
 */
package app.ui.tablive;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FavoriteScreenBaseBinding;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveLoadStateAction extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final TabLiveFragment fragment;
    /**
     * True once retry() has been called since the last NotLoading refresh.
     */
    private boolean retried;

    public ObserveLoadStateAction(TabLiveFragment tabLiveFragment) {
        super(1);
        this.fragment = tabLiveFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CombinedLoadStates obj) {
        CombinedLoadStates it = obj;
        Intrinsics.checkNotNullParameter(it, "it");
        TabLiveFragment tabLiveFragment = this.fragment;
        ViewBinding bindingHolder = tabLiveFragment.binding;
        // A null binding, as after the view is destroyed, throws here.
        Intrinsics.checkNotNull(bindingHolder);
        FavoriteScreenBaseBinding favoriteScreenBaseBinding = (FavoriteScreenBaseBinding) bindingHolder;
        // Only the source's states are read; any mediator states in CombinedLoadStates are
        // ignored.
        LoadStates loadStates = it.getSource();
        favoriteScreenBaseBinding.swfLayout.setRefreshing(loadStates.getRefresh() instanceof LoadState.Loading);
        LoadState loadState = loadStates.getRefresh();
        // Success re-arms retry: Error (retry, retried true), then Error again (no retry), then
        // NotLoading (retried false), then Error (retry again).
        if (loadState instanceof LoadState.NotLoading) {
            this.retried = false;
            ViewBinding bindingHolder2 = tabLiveFragment.binding;
            Intrinsics.checkNotNull(bindingHolder2);
            ((FavoriteScreenBaseBinding) bindingHolder2).swfLayout.setRefreshing(false);
        } else if (Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE)) {
            // Loading and NotLoading both fall through to hide the offline layout at the end.
            ViewBinding bindingHolder3 = tabLiveFragment.binding;
            Intrinsics.checkNotNull(bindingHolder3);
            ((FavoriteScreenBaseBinding) bindingHolder3).swfLayout.setRefreshing(true);
        } else {
            if (loadState instanceof LoadState.Error) {
                // Offline with an empty list shows the offline layout and loads its image only the
                // first time it appears. Offline with items already shown retries once instead,
                // until a load succeeds.
                if (!tabLiveFragment.isConnected) {
                    // An empty snapshot means no items have loaded yet.
                    if (tabLiveFragment.getAdapter().snapshot().isEmpty()) {
                        ViewBinding bindingHolder4 = tabLiveFragment.binding;
                        Intrinsics.checkNotNull(bindingHolder4);
                        ConstraintLayout layoutNotConnect = ((FavoriteScreenBaseBinding) bindingHolder4).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(layoutNotConnect, "binding.layoutNotConnect");
                        if (!ViewUtils.isVisible(layoutNotConnect)) {
                            ViewBinding bindingHolder5 = tabLiveFragment.binding;
                            Intrinsics.checkNotNull(bindingHolder5);
                            ConstraintLayout layoutNotConnect2 = ((FavoriteScreenBaseBinding) bindingHolder5).layoutNotConnect;
                            Intrinsics.checkNotNullExpressionValue(layoutNotConnect2, "binding.layoutNotConnect");
                            ViewUtils.show(layoutNotConnect2);
                            // A detached fragment has no activity; the layout is still shown, but
                            // the image is skipped.
                            FragmentActivity activity = tabLiveFragment.getActivity();
                            if (activity != null) {
                                ViewBinding bindingHolder6 = tabLiveFragment.binding;
                                Intrinsics.checkNotNull(bindingHolder6);
                                AppCompatImageView ivNotConnect = ((FavoriteScreenBaseBinding) bindingHolder6).ivNotConnect;
                                Intrinsics.checkNotNullExpressionValue(ivNotConnect, "binding.ivNotConnect");
                                ImageExtensionKt.loadNotInternetImage(ivNotConnect, activity);
                            }
                        }
                    } else if (!this.retried) {
                        this.retried = true;
                        tabLiveFragment.getAdapter().retry();
                    }
                } else {
                    // When online, an error calls retry() once until a load succeeds, and hides
                    // the offline layout.
                    if (!this.retried) {
                        this.retried = true;
                        tabLiveFragment.getAdapter().retry();
                    }
                    ViewBinding bindingHolder7 = tabLiveFragment.binding;
                    Intrinsics.checkNotNull(bindingHolder7);
                    ConstraintLayout layoutNotConnect3 = ((FavoriteScreenBaseBinding) bindingHolder7).layoutNotConnect;
                    Intrinsics.checkNotNullExpressionValue(layoutNotConnect3, "binding.layoutNotConnect");
                    layoutNotConnect3.setVisibility(View.GONE);
                }
                // Any error ends the spinner, whichever branch ran above.
                ViewBinding bindingHolder8 = tabLiveFragment.binding;
                Intrinsics.checkNotNull(bindingHolder8);
                ((FavoriteScreenBaseBinding) bindingHolder8).swfLayout.setRefreshing(false);
            }
            // Other states keep the offline layout as it is.
            return Unit.INSTANCE;
        }
        // Reached only from the NotLoading and Loading branches.
        ViewBinding bindingHolder9 = tabLiveFragment.binding;
        Intrinsics.checkNotNull(bindingHolder9);
        ConstraintLayout layoutNotConnect4 = ((FavoriteScreenBaseBinding) bindingHolder9).layoutNotConnect;
        Intrinsics.checkNotNullExpressionValue(layoutNotConnect4, "binding.layoutNotConnect");
        layoutNotConnect4.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
