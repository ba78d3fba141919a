/*
 * Implemented by the generated component, which injects a TabHotFragment.
 */
package app.tabhot;

public interface FragmentInjector {
    void inject(TabHotFragment fragment);
}
