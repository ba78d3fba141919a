/*
 * Application base that creates the application-wide container lazily and injects the application
 * once during onCreate. The component manager calls the supplier on the first generatedComponent()
 * call, which builds a ServiceContainer around this application. onCreate then casts that
 * container to ApplicationInjector and injects before calling the platform onCreate.
 */
package app.di;

import android.app.Application;


import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object>
{
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier()
		{
			@Override
			public Object get()
			{
				return new ServiceContainer(new ApplicationContextModule(HiltApplicationBase.this));
			}
		});

	public boolean injected = false;

	public HiltApplicationBase() {}

	@Override
	public final Object generatedComponent()
	{
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate()
	{
		// The application is injected only once
		if(!injected)
		{
			injected = true;
			ApplicationInjector injector = (ApplicationInjector) generatedComponent();
			injector.injectApplication();
		}

		// Because injection runs before super.onCreate, injected fields are ready by the time the
		// platform onCreate runs.
		super.onCreate();
	}
}
