/*
 * View-model-level component that maps four view model class names to providers and builds each
 * view model on demand. Each SwitchingProvider holds an index that picks which view model it
 * constructs, and its get() builds a new instance on every call with no caching. Most of the view
 * models also receive a WallpaperRepository that createCommonDependencies assembles fresh from the
 * container's context, API service, preferences and auth repository.
 */
package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.MainViewModel;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;
import com.obrinex.wallpaper.background.ui.home.HomeViewModel;
import com.obrinex.wallpaper.background.ui.search.SearchViewModel;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import app.wallpaper.repository.WallpaperRepository;
import app.gson.WallpaperApi;
import com.obrinex.wallpaper.background.util.PrefUtil;
import app.wallpaper.AuthRepository;

public final class ViewModelComponentImpl extends ViewModelComponentBase
{
	public final ServiceContainer singletonComponent;

	public SwitchingProvider<DetailsViewModel> detailsVmProvider;

	public SwitchingProvider<HomeViewModel> homeVmProvider;

	public SwitchingProvider<MainViewModel> mainVmProvider;

	public SwitchingProvider<SearchViewModel> searchVmProvider;

	public ViewModelComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
	{
		this.singletonComponent = singletonComponent;

		// Indices 0 to 3 must match the cases in SwitchingProvider.get(); any other index throws
		// AssertionError when its view model is requested.
		this.detailsVmProvider = new SwitchingProvider<>(singletonComponent, this, 0);
		this.homeVmProvider = new SwitchingProvider<>(singletonComponent, this, 1);
		this.mainVmProvider = new SwitchingProvider<>(singletonComponent, this, 2);
		this.searchVmProvider = new SwitchingProvider<>(singletonComponent, this, 3);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<String, Provider<ViewModel>> getHiltViewModelMap()
	{
		// These keys are the same four class names listed in
		// ActivityComponentImpl.getHiltInternalFactoryFactory, so change both together.
		return ImmutableMap.<String, Provider<ViewModel>>of("com.obrinex.wallpaper.background.ui.details.DetailsViewModel", (Provider) detailsVmProvider, "com.obrinex.wallpaper.background.ui.home.HomeViewModel", (Provider) homeVmProvider, "com.obrinex.wallpaper.background.ui.MainViewModel", (Provider) mainVmProvider, "com.obrinex.wallpaper.background.ui.search.SearchViewModel", (Provider) searchVmProvider);
	}

	/**
	 * Each call builds a new WallpaperRepository. For example, DetailsViewModel gets the
	 * container's wallpaperRepository as its first argument and this fresh one as its second.
	 */
	public static WallpaperRepository createCommonDependencies(ViewModelComponentImpl viewModelComponent)
	{
		ServiceContainer singletonComponent = viewModelComponent.singletonComponent;
		// This is the application context, checked for null before the repository is built on it.
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		WallpaperApi api = singletonComponent.apiService.get();
		PrefUtil prefs = singletonComponent.preferencesHelper.get();
		AuthRepository auth = singletonComponent.settingsRepository.get();
		return new WallpaperRepository(context, api, prefs, auth);
	}

	public static final class SwitchingProvider<T> implements Provider<T>
	{
		public final ServiceContainer singletonComponent;

		public final ViewModelComponentImpl viewModelComponent;

		public final int index;

		public SwitchingProvider(ServiceContainer singletonComponent, ViewModelComponentImpl viewModelComponent, int index)
		{
			this.singletonComponent = singletonComponent;
			this.viewModelComponent = viewModelComponent;
			this.index = index;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Example: homeVmProvider has index 1, so get() returns a new HomeViewModel built only
			// from a fresh repository. Index 3 (SearchViewModel) is the only case that takes no
			// fresh repository and gets preferences instead.
			switch(index)
			{
				case 0:
					 return (T) new DetailsViewModel(this.singletonComponent.wallpaperRepository.get(), ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 1:
					 return (T) new HomeViewModel(ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 2:
					 return (T) new MainViewModel(this.singletonComponent.wallpaperRepository.get(), ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 3:
					 return (T) new SearchViewModel(this.singletonComponent.wallpaperRepository.get(), this.singletonComponent.preferencesHelper.get());

				default:
					throw new AssertionError(index);
			}
		}
	}
}
