package app.favorite.ui;

/**
 * HiltImageFavBase casts its generated component to this type and calls it once per instance.
 */
public interface ImageFavFragmentInjector {
    void injectFragment(ImageFavFragment fragment);
}
