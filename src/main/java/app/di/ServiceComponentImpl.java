/*
 * Collects the fragment for one fragment component and builds an app.di.FragmentComponentBuilder
 * that shares the singleton and activity components passed in here.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The fragment component builder that ActivityComponentImpl hands to Hilt's FragmentComponentManager:
 * build() makes a new app.di.FragmentComponentBuilder (the fragment component) for one fragment.
 */
public final class ServiceComponentImpl implements FragmentComponentBuilder
{
	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;

	public final ActivityComponentImpl activityComponent;

	public Fragment fragment;

	public ServiceComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public ServiceComponentImpl fragment(Fragment fragment)
	{
		// A null fragment fails immediately in checkNotNull instead of later at build.
		this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
		return this;
	}

	@Override
	public app.di.FragmentComponentBuilder build()
	{
		// build() throws IllegalStateException unless fragment() has been called on this instance.
		dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
		// The new component receives the singleton and activity components; the retained component
		// and the fragment stay on this builder.
		return new app.di.FragmentComponentBuilder(singletonComponent, activityComponent);
	}
}
