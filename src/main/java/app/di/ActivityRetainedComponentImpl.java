package app.di;

/**
 * Retained-scope component built from the singleton container. It hands itself to each activity
 * builder it makes.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase
{
	public final ActivityRetainedComponentImpl self = this;

	public final ServiceContainer singletonComponent;

	public re.a_2<ie.a_2> retainedProvider;

	public ActivityRetainedComponentImpl(ServiceContainer singletonComponent)
	{
		this.singletonComponent = singletonComponent;
		initialize();
	}

	private void initialize()
	{
		this.retainedProvider = qe.a_2.a(new SwitchingProvider<>());
	}

	@Override
	public ie.a_2 b()
	{
		return retainedProvider.get();
	}

	@Override
	public ActivityComponentBuilder a()
	{
		// A new builder on every call, always tied to this retained component.
		return new ActivityComponentBuilder(singletonComponent, self);
	}

	public static final class SwitchingProvider<T> implements re.a_2<T>
	{
		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Returns a new instance on every call; this provider keeps no state.
			return (T) new me.d_2();
		}
	}
}
