package app.home.category;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;

import app.databinding.FavoriteListBinding;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import ff.l_2;

import gf.k_2;
import gf.m_2;

import h3.k0_2;
import h3.l0_2;
import h3.q_2;

/**
 * Reacts to the list's load states by driving the pull-to-refresh indicator and the not-connected
 * layout.
 */
public final class ConnectivityStateHandler extends m_2 implements l_2 {
    public final TabCategoryFragment tabFragment;

    public ConnectivityStateHandler(TabCategoryFragment tabFragment) {
        super(1);
        this.tabFragment = tabFragment;
    }

    @Override
    public final Object b(Object state) {
        q_2 loadStates = (q_2) state;
        k_2.f(loadStates, "it");
        x3.a_2 currentBinding = tabFragment.binding;
        k_2.c(currentBinding);
        FavoriteListBinding binding = (FavoriteListBinding) currentBinding;
        l0_2 sourceStates = loadStates.d;
        // This sets the first value; the branches below may set it again for the same state.
        binding.refreshLayout.setRefreshing(sourceStates.a instanceof k0_2.b_2);
        k0_2 refreshState = sourceStates.a;
        // k0_2.c_2 stops refreshing and then falls through to hide the not-connected layout.
        if (refreshState instanceof k0_2.c_2) {
            currentBinding = tabFragment.binding;
            k_2.c(currentBinding);
            ((FavoriteListBinding) currentBinding).refreshLayout.setRefreshing(false);
        } else if (k_2.a(refreshState, k0_2.b_2.b)) {
            currentBinding = tabFragment.binding;
            k_2.c(currentBinding);
            ((FavoriteListBinding) currentBinding).refreshLayout.setRefreshing(true);
        } else {
            // For k0_2.a_2 the outcome depends on connectivity. Offline with an empty list shows
            // the layout once; with items, m() is called instead.
            if (refreshState instanceof k0_2.a_2) {
                if (!tabFragment.isConnected) {
                    if (tabFragment.getTabCategoryAdapter().n().isEmpty()) {
                        currentBinding = tabFragment.binding;
                        k_2.c(currentBinding);
                        ConstraintLayout layoutNotConnect = ((FavoriteListBinding) currentBinding).layoutNotConnect;
                        k_2.e(layoutNotConnect, "binding.layoutNotConnect");
                        if (!ViewUtils.isVisible(layoutNotConnect)) {
                            currentBinding = tabFragment.binding;
                            k_2.c(currentBinding);
                            layoutNotConnect = ((FavoriteListBinding) currentBinding).layoutNotConnect;
                            k_2.e(layoutNotConnect, "binding.layoutNotConnect");
                            ViewUtils.show(layoutNotConnect);
                            // The image loads only while the fragment still has an activity.
                            t_2 activity = tabFragment.g();
                            if (activity != null) {
                                currentBinding = tabFragment.binding;
                                k_2.c(currentBinding);
                                AppCompatImageView ivNotConnect = ((FavoriteListBinding) currentBinding).ivNotConnect;
                                k_2.e(ivNotConnect, "binding.ivNotConnect");
                                ImageExtensionKt.loadNotInternetImage(ivNotConnect, activity);
                            }
                        }
                    } else {
                        tabFragment.getTabCategoryAdapter().m();
                    }
                } else {
                    // Online, m() is called and the not-connected layout is hidden.
                    tabFragment.getTabCategoryAdapter().m();
                    currentBinding = tabFragment.binding;
                    k_2.c(currentBinding);
                    View layoutNotConnect = ((FavoriteListBinding) currentBinding).layoutNotConnect;
                    k_2.e(layoutNotConnect, "binding.layoutNotConnect");
                    layoutNotConnect.setVisibility(View.GONE);
                }
                // Every k0_2.a_2 outcome ends with refreshing stopped.
                currentBinding = tabFragment.binding;
                k_2.c(currentBinding);
                ((FavoriteListBinding) currentBinding).refreshLayout.setRefreshing(false);
            }
            // Any state other than c_2 or b_2.b returns here, so the shared hide below never runs
            // for it.
            return ue.m_2.a;
        }

        // Loading or loaded: the "not connected" layout is hidden.
        currentBinding = tabFragment.binding;
        k_2.c(currentBinding);
        View layoutNotConnect = ((FavoriteListBinding) currentBinding).layoutNotConnect;
        k_2.e(layoutNotConnect, "binding.layoutNotConnect");
        layoutNotConnect.setVisibility(View.GONE);
        return ue.m_2.a;
    }
}
