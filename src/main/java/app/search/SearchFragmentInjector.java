/*
 * Hilt injection entry point that HiltSearchFragment casts its component to.
 */
package app.search;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

public interface SearchFragmentInjector {
    public void inject(SearchFragment fragment);
}
