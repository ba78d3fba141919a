/*
 * Injection target that the Hilt component is cast to when attaching TabCategoryFragment.
 */
package app.home.category;

public interface FragmentInjector {
    void inject(TabCategoryFragment fragment);
}
