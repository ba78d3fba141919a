package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The retained component builder that ServiceContainer hands to Hilt's
 * ActivityRetainedComponentManager: each build() makes a new ActivityRetainedComponentImpl.
 */
public final class Subcomponent implements ActivityRetainedComponentBuilder
{
	public final ServiceContainer singletonComponent;

	public Subcomponent(ServiceContainer singletonComponent)
	{
		this.singletonComponent = singletonComponent;
	}

	@Override
	public ActivityRetainedComponentImpl build()
	{
		return new ActivityRetainedComponentImpl(singletonComponent);
	}
}
