package app.zalsafen;

/**
 * Entry point taken from the fragment component; inject fills the fragment's injected members.
 */
public interface ZalsaFenFragmentInjector {
    void inject(ZalsaFenFragment fragment);
}
