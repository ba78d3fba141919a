/*
 * Injection entry point that the fragment's generated component is cast to, so it can fill
 * HomeFragment's fields.
 */
package app.home.ui;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;

public interface HomeFragmentInjector {
	void inject(HomeFragment fragment);
}
