/*
 * Builder that takes a SavedStateHandle and then builds a view model component. build() checks
 * that a handle was given and then makes a fresh ViewModelComponentImpl from the two parent
 * components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds the two parent components for view model creation; build() makes a new
 * ViewModelComponentImpl from them.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder
{
	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;

	public SavedStateHandle savedStateHandle;

	public ViewModelComponentBuilder(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle)
	{
		// A null handle throws NullPointerException here.
		this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ViewModelComponentImpl build()
	{
		// Throws IllegalStateException if savedStateHandle() was never called, so callers must set
		// the handle before build().
		dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
		return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
	}
}
