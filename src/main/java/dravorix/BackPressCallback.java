/*
 * Registers as a back-press callback that is enabled from construction. Every system back press is
 * handed to the fragment's navigateBack, so the fragment decides how the screen is left.
 */
package dravorix;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final DravoRixFragment fragment;

    public BackPressCallback(DravoRixFragment dravoRixFragment) {
        super(true);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.navigateBack();
    }
}
