/*
 * Load-state listener for CategoryFragment's paging list that drives the swipe-refresh spinner and
 * the offline layout. Each CombinedLoadStates update is read through its source refresh state. A
 * finished load hides the offline layout, a load in progress shows the spinner, and an error
 * either retries through the adapter while a connection is reported or, when offline with no
 * items, shows the no-internet layout. The refreshed flag is the only state kept between calls.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import app.databinding.CategoryScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class CategoryRefreshStateHandler extends Lambda implements Function1 {
    public final CategoryFragment fragment;
    /**
     * Retry guard kept across calls: set when an error triggers a refresh and cleared by a
     * finished load.
     */
    private boolean refreshed;

    public CategoryRefreshStateHandler(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates categoryState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(categoryState, "it");
        CategoryFragment categoryFragment = this.fragment;
        CategoryScreenBinding categoryScreenBinding = (CategoryScreenBinding) categoryFragment.binding;
        // The binding must be non-null, so this listener may only run while the fragment's view
        // exists.
        Intrinsics.checkNotNull(categoryScreenBinding);
        // Sets the spinner from the refresh state first; the branches below set it again for the
        // not-loading and loading cases.
        categoryScreenBinding.swfLayout.setRefreshing(categoryState.getSource().getRefresh() instanceof LoadState.Loading);
        LoadState loadState = categoryState.getSource().getRefresh();
        if (loadState instanceof LoadState.NotLoading) {
            categoryScreenBinding.swfLayout.setRefreshing(false);
            // A finished load clears the guard so that a later error may retry once more.
            refreshed = false;
            View view = categoryScreenBinding.layoutNotConnect;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutNotConnect");
            // GONE: the offline layout takes no space once loading succeeds.
            view.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE)) {
            categoryScreenBinding.swfLayout.setRefreshing(true);
            View view2 = categoryScreenBinding.layoutNotConnect;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutNotConnect");
            // Hides the offline layout while a new load is running.
            view2.setVisibility(View.GONE);
        } else if (loadState instanceof LoadState.Error) {
            // With a connection reported, an error calls the adapter's refresh() (once until a load
            // succeeds) and keeps the offline layout hidden.
            if (categoryFragment.isConnected) {
                if (!refreshed) {
                    refreshed = true;
                    categoryFragment.getCategoryAdapter().refresh();
                }
                View view4 = categoryScreenBinding.layoutNotConnect;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.layoutNotConnect");
                view4.setVisibility(View.GONE);
            } else if (categoryFragment.getCategoryAdapter().snapshot().isEmpty()) {
                ConstraintLayout constraintLayout = categoryScreenBinding.layoutNotConnect;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutNotConnect");
                // The visibility check stops repeated errors from showing the layout again and
                // reloading its image.
                if (!ViewUtils.isVisible(constraintLayout)) {
                    ConstraintLayout constraintLayout2 = categoryScreenBinding.layoutNotConnect;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutNotConnect");
                    ViewUtils.show2(constraintLayout2);
                    View view3 = categoryScreenBinding.layoutEmptyFav;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutEmptyFav");
                    // Hides the empty-favorites layout so that only the offline placeholder is
                    // shown.
                    view3.setVisibility(View.GONE);
                    AppCompatImageView appCompatImageView = categoryScreenBinding.ivNotConnect;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivNotConnect");
                    ImageExtensionKt.loadResource(appCompatImageView, R.drawable.ic_not_internet);
                }
            } else {
                // Offline but items are already loaded: keep showing them and hide the offline
                // layout.
                View view5 = categoryScreenBinding.layoutNotConnect;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.layoutNotConnect");
                view5.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
