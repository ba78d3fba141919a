package app.ui.aboutus;

/**
 * The SettingsFragment injector under the name the fragment component lists; BaseHiltFragment
 * casts to FragmentInjector.
 */
public interface SettingsFragmentInjector extends FragmentInjector {
}
