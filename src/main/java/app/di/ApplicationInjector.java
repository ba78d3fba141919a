/*
 * Contract the application container fulfils so HiltApplicationBase can inject the application
 * once.
 */
package app.di;

public interface ApplicationInjector
{
	void injectApplication();
}
