package app.ui.aboutus;

/**
 * Injects the dependencies of a {@link SettingsFragment}.
 */
public interface FragmentInjector {
    /**
     * Called once per fragment instance, from BaseHiltFragment on the first attach.
     */
    void inject(SettingsFragment fragment);
}
