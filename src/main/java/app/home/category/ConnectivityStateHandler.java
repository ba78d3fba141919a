/*
 * Reacts to each paging load-state update of the category list by driving the swipe-refresh
 * spinner and the not-connected layout. The source refresh state picks the path: NotLoading and
 * Loading hide the layout. Error either shows the layout with an offline image or asks the adapter
 * to retry, depending on the fragment's isConnected flag and whether the adapter snapshot is
 * empty. The retried flag is shared across calls and ties errors to the next successful load.
 */
package app.home.category;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.databinding.FragmentTabCategoryBinding;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityStateHandler extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final TabCategoryFragment tabFragment;
    /**
     * Set by retryOnce and cleared on NotLoading, so consecutive errors trigger at most one retry.
     * Example: two errors, then a success, then one more error gives two retries in total.
     */
    private boolean retried;

    public ConnectivityStateHandler(TabCategoryFragment tabFragment) {
        super(1);
        this.tabFragment = tabFragment;
    }

    private void retryOnce() {
        if (!retried) {
            retried = true;
            tabFragment.getTabCategoryAdapter().retry();
        }
    }

    @Override
    public final Unit invoke(CombinedLoadStates state) {
        CombinedLoadStates loadStates = state;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        // The binding must still exist; checkNotNull throws NullPointerException if this runs
        // after the view is gone.
        ViewBinding currentBinding = tabFragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentTabCategoryBinding binding = (FragmentTabCategoryBinding) currentBinding;
        // All decisions below use the source states only.
        LoadStates sourceStates = loadStates.getSource();
        // Sets the spinner from the refresh state up front; the branches below then set it again
        // for their own case.
        binding.swfLayout.setRefreshing(sourceStates.getRefresh() instanceof LoadState.Loading);
        // Loading is matched further down by equality with its single instance, not by type.
        LoadState refreshState = sourceStates.getRefresh();
        // NotLoading stops refreshing and then falls through to hide the not-connected layout.
        if (refreshState instanceof LoadState.NotLoading) {
            // A successful load re-arms retryOnce for the next failure.
            retried = false;
            currentBinding = tabFragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((FragmentTabCategoryBinding) currentBinding).swfLayout.setRefreshing(false);
        } else if (Intrinsics.areEqual(refreshState, LoadState.Loading.INSTANCE)) {
            currentBinding = tabFragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((FragmentTabCategoryBinding) currentBinding).swfLayout.setRefreshing(true);
        } else {
            // For Error the outcome depends on connectivity. Offline with an empty list shows
            // the layout once; with items, retry() is called once until a load succeeds.
            if (refreshState instanceof LoadState.Error) {
                if (!tabFragment.isConnected) {
                    // An empty snapshot means there is nothing to show, so the offline layout is
                    // used instead of a retry.
                    if (tabFragment.getTabCategoryAdapter().snapshot().isEmpty()) {
                        currentBinding = tabFragment.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ConstraintLayout layoutNotConnect = ((FragmentTabCategoryBinding) currentBinding).layoutNotConnect;
                        Intrinsics.checkNotNullExpressionValue(layoutNotConnect, "binding.layoutNotConnect");
                        // This visibility check means repeated errors while the layout is up do
                        // not reload the image.
                        if (!ViewUtils.isVisible(layoutNotConnect)) {
                            currentBinding = tabFragment.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            layoutNotConnect = ((FragmentTabCategoryBinding) currentBinding).layoutNotConnect;
                            Intrinsics.checkNotNullExpressionValue(layoutNotConnect, "binding.layoutNotConnect");
                            ViewUtils.show(layoutNotConnect);
                            FragmentActivity activity = tabFragment.getActivity();
                            // Without an activity the layout is still shown, but its image is not
                            // loaded.
                            if (activity != null) {
                                currentBinding = tabFragment.binding;
                                Intrinsics.checkNotNull(currentBinding);
                                AppCompatImageView ivNotConnect = ((FragmentTabCategoryBinding) currentBinding).ivNotConnect;
                                Intrinsics.checkNotNullExpressionValue(ivNotConnect, "binding.ivNotConnect");
                                ImageExtensionKt.loadNotInternetImage(ivNotConnect, activity);
                            }
                        }
                    } else {
                        // When offline with items already on screen, only a retry is attempted and
                        // the layout stays as it was.
                        retryOnce();
                    }
                } else {
                    // Online, retry() is called once until a load succeeds, and the not-connected
                    // layout is hidden.
                    retryOnce();
                    currentBinding = tabFragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    View layoutNotConnect = ((FragmentTabCategoryBinding) currentBinding).layoutNotConnect;
                    Intrinsics.checkNotNullExpressionValue(layoutNotConnect, "binding.layoutNotConnect");
                    layoutNotConnect.setVisibility(View.GONE);
                }
                // Every Error outcome ends with refreshing stopped.
                currentBinding = tabFragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((FragmentTabCategoryBinding) currentBinding).swfLayout.setRefreshing(false);
            }
            // Any state other than NotLoading or Loading returns here, so the shared hide below
            // never runs for it.
            return Unit.INSTANCE;
        }

        // Loading or loaded: the "not connected" layout is hidden.
        currentBinding = tabFragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        View layoutNotConnect = ((FragmentTabCategoryBinding) currentBinding).layoutNotConnect;
        Intrinsics.checkNotNullExpressionValue(layoutNotConnect, "binding.layoutNotConnect");
        layoutNotConnect.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
