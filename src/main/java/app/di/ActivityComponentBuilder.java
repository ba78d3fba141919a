/*
 * Collects the activity for one activity component and builds it against the singleton and
 * retained components this builder was created with.
 */
package app.di;

import android.app.Activity;

/**
 * Builds an ActivityComponentImpl for one activity, tied to the retained component that made this
 * builder.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder
{
	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;

	public Activity activity;

	public ActivityComponentBuilder(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public ActivityComponentBuilder activity(Activity activity)
	{
		this.activity = dagger.internal.Preconditions.checkNotNull(activity);
		return this;
	}

	@Override
	public ActivityComponentImpl build()
	{
		// activity() must be called first; otherwise this check throws IllegalStateException and
		// no component is built.
		dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
		return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
	}
}
