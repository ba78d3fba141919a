/*
 * Activity-level Hilt component that injects the main activity, hands out the Hilt view model
 * factory and builds fragment-level components. It holds the application-wide container and the
 * retained component it was created from, and passes them downward. View model builders receive
 * both, and fragment components also receive this activity component. Each call to
 * createMainHelper makes a new ConnectionLiveData on the application context, and fragment
 * injection code calls it as well.
 */
package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.MainActivity;

import com.google.common.collect.ImmutableSet;

import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

public final class ActivityComponentImpl extends ActivityComponentBase
{
	/**
	 * Reference to this instance, handed to the fragment components built here.
	 */
	public final ActivityComponentImpl self = this;

	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;


	/**
	 * Only stores the two parents, so creating this component does no other work.
	 */
	public ActivityComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// Keys of the view models that the Hilt view model factory can create
		ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.obrinex.wallpaper.background.ui.details.DetailsViewModel",
				"com.obrinex.wallpaper.background.ui.home.HomeViewModel", "com.obrinex.wallpaper.background.ui.MainViewModel",
				"com.obrinex.wallpaper.background.ui.search.SearchViewModel");
		// A new builder on every call, so each factory starts from fresh view model components.
		ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
		// The Hilt factory pairs the Application with the key set and the builder, and creates
		// only view models whose class names appear in that set.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.component), viewModelKeys, viewModelComponentBuilder);
	}

	@Override
	public void injectMainActivity(MainActivity activity)
	{
		// Each injection gets its own new ConnectionLiveData rather than a shared one.
		activity.connectionLiveData = this.createMainHelper();
		activity.prefUtil = singletonComponent.preferencesHelper.get();
		// The sign-in repository (MainActivity_MembersInjector's authUtils).
		activity.authUtils = this.singletonComponent.settingsRepository.get();
	}

	@Override
	public ServiceComponentImpl fragmentComponentBuilder()
	{
		// Each call returns a new fragment-level component built from this activity's two parents
		// and this activity component.
		return new ServiceComponentImpl(singletonComponent, activityRetainedComponent, self);
	}

	public ConnectionLiveData createMainHelper()
	{
		// The context comes from the application context module, so it is the application's
		// context, not the activity's. checkNotNullFromProvides throws if the module returns null.
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		return new ConnectionLiveData(context);
	}
}
