package app.splash;

import com.obrinex.wallpaper.background.ui.splash.SplashFragment;

/**
 * HiltSplashFragment casts its generated component to this type and calls it once per instance.
 */
public interface SplashFragmentInjector {
    void inject(SplashFragment fragment);
}
