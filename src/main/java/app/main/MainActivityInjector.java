package app.main;

import com.obrinex.wallpaper.background.ui.MainActivity;

/**
 * Entry point through which MainActivity receives its injected fields; the activity component
 * implements it and HiltMainActivity casts its component to it.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
