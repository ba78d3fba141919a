package dravorix;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

public
interface DravoRixInjector {
    /**
     * Called with the component cast from generatedComponent() to supply the fragment's dependencies.
     */
    void inject(DravoRixFragment fragment);
}
