/*
 * Back-press callback that forwards every back press to the details fragment's handleBackPress.
 * super(true) creates it enabled, so it intercepts back as soon as it is added to a dispatcher.
 */
package app.details;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

public final class DetailsBackPressCallback extends OnBackPressedCallback {
    public final DetailsFragment fragment;

    public DetailsBackPressCallback(DetailsFragment detailsFragment) {
        super(true);
        this.fragment = detailsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBackPress();
    }
}
