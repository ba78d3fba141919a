package app.zalsafen;

/**
 * Entry point taken from the fragment component; inject2 fills the fragment's injected members.
 */
public interface FragmentInjector {
    void inject2(ZalsaFenFragment fragment);
}
