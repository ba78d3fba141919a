package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.MainActivity;

import kc.y_2;

import app.connection.ConnectionLiveData;

/**
 * Activity-level component. It keeps the singleton container and the retained component it was
 * built from, and passes both on to the view model and service builders it creates.
 */
public final class ActivityComponentImpl extends ActivityComponentBase
{
	public final ActivityComponentImpl self = this;

	public final ServiceContainer singletonComponent;

	public final ActivityRetainedComponentImpl activityRetainedComponent;


	public ActivityComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public me.a_2.c_2 a()
	{
		// Keys of the view models that the Hilt view model factory can create
		y_2 viewModelKeys = y_2.q(4, "com.obrinex.wallpaper.background.ui.details.DetailsViewModel",
				"com.obrinex.wallpaper.background.ui.home.HomeViewModel", "com.obrinex.wallpaper.background.ui.MainViewModel",
				"com.obrinex.wallpaper.background.ui.search.SearchViewModel");
		// A new builder is made on every call. It carries the same two parents, so view models
		// resolve against the same singleton container as the activity.
		ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
		return new me.a_2.c_2(viewModelKeys, viewModelComponentBuilder);
	}

	@Override
	public void injectMainActivity(MainActivity activity)
	{
		activity.connectionLiveData = this.createMainHelper();
		activity.prefUtil = singletonComponent.preferencesHelper.get();
		// Resolved only for what the provider itself does; the activity keeps no reference to the
		// result.
		this.singletonComponent.settingsRepositoryProvider.get();
	}

	@Override
	public ServiceComponentImpl c()
	{
		return new ServiceComponentImpl(singletonComponent, activityRetainedComponent, self);
	}

	/**
	 * Builds a new ConnectionLiveData on every call, so every activity and fragment that asks gets
	 * its own instance.
	 */
	public ConnectionLiveData createMainHelper()
	{
		Context context = this.singletonComponent.component.a;
		ad.j_2.l(context);
		return new ConnectionLiveData(context);
	}
}
