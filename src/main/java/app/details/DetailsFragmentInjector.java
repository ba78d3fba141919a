package app.details;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

/**
 * HiltDetailsFragment casts its generated component to this type and calls it once per instance.
 */
public interface DetailsFragmentInjector {
    void injectDetailsFragment(DetailsFragment fragment);
}
