/*
 * Injection entry point: HiltDoubleFavBase casts its generated component to this type on first
 * attach.
 */
package app.favorite.ui;

public interface DoubleFavFragmentInjector {
    void injectFragment(DoubleFavFragment fragment);
}
