package app.di;

/**
 * Holds the two parent components for view model creation and builds nothing itself.
 */
public final class ViewModelComponentBuilder implements le.a_2
{
	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;

	public ViewModelComponentBuilder(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}
}
