/*
 * Injection entry point that the fragment's generated component is cast to, so it can fill a
 * TabLiveFragment.
 */
package app.ui.tablive;

public interface FragmentInjector {
    void inject(TabLiveFragment tabLiveFragment);
}
