package app.favorite.ui;

/**
 * The parallax favourites injector under the name the fragment component lists; HiltFavGroupBase
 * casts to FavFragmentInjector.
 */
public interface ParallaxFavFragmentInjector extends FavFragmentInjector {
}
