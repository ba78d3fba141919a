/*
 * Retained Hilt component that sits between the application container and each activity component.
 * It creates activity component builders bound to the container and to itself. It serves one
 * ActivityRetainedLifecycle: the provider is wrapped in DoubleCheck, so the first get() creates
 * the lifecycle and later calls return that same instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase
{
	public final ActivityRetainedComponentImpl self = this;

	public final ServiceContainer singletonComponent;

	public Provider<ActivityRetainedLifecycle> retainedProvider;

	public ActivityRetainedComponentImpl(ServiceContainer singletonComponent)
	{
		this.singletonComponent = singletonComponent;
		initialize();
	}

	private void initialize()
	{
		// SwitchingProvider makes a new lifecycle on each get(); DoubleCheck caches the first one,
		// which gives one lifecycle per retained component.
		this.retainedProvider = DoubleCheck.provider(new SwitchingProvider<>());
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle()
	{
		return retainedProvider.get();
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder()
	{
		return new ActivityComponentBuilder(singletonComponent, self);
	}

	public static final class SwitchingProvider<T> implements Provider<T>
	{
		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Holds no state; every call asks the Hilt factory for a new lifecycle, and caching is
			// left to DoubleCheck.
			return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
		}
	}
}
