/*
 * Lets BaseHiltFragment inject a TabHomeFragment through the fragment component it obtains.
 */
package app.home.tabhome;

public interface FragmentInjector
{
	void injectFragment(TabHomeFragment fragment);
}
