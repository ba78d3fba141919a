package app.tabhot;

/**
 * The TabHotFragment injector under the name the fragment component lists; HiltTabHotFragment
 * casts to FragmentInjector.
 */
public interface TabHotFragmentInjector extends FragmentInjector {
}
