package app.ui.tablive;

/**
 * The TabLiveFragment injector under the name the fragment component lists; BaseHiltFragment
 * casts to FragmentInjector.
 */
public interface TabLiveFragmentInjector extends FragmentInjector {
}
