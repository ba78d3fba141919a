package app.favorite.ui;

/**
 * HiltCategoryFavBase casts its generated component to this type and calls it once per instance.
 */
public interface LiveFavFragmentInjector {
    void injectFragment(LiveFavFragment fragment);
}
