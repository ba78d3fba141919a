package app.navigation;

/**
 * The CategoryFragment injector under the name the fragment component lists; CategoryFragmentBase
 * casts to CategoryNavigationCallback.
 */
public interface CategoryFragmentInjector extends CategoryNavigationCallback {
}
