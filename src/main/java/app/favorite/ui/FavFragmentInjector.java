/*
 * Injection entry point: HiltFavGroupBase casts its generated component to this type on first
 * attach.
 */
package app.favorite.ui;

public interface FavFragmentInjector {
    void injectFragment(ParallaxFavFragment fragment);
}
