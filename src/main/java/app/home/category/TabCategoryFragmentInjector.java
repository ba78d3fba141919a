package app.home.category;

/**
 * The TabCategoryFragment injector under the name the fragment component lists;
 * BaseViewBindingFragment casts to FragmentInjector.
 */
public interface TabCategoryFragmentInjector extends FragmentInjector {
}
