package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.MainViewModel;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;
import com.obrinex.wallpaper.background.ui.home.HomeViewModel;
import com.obrinex.wallpaper.background.ui.search.SearchViewModel;

import kc.n0_2;

import app.wallpaper.repository.WallpaperRepository;
import app.gson.WallpaperApi;
import app.wallpaper.TokenStore;
import app.wallpaper.AuthRepository;

/**
 * Creates the four view models by key. The index given to each SwitchingProvider selects its case
 * in get, so indices 0 to 3 must stay in step with that switch.
 */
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

		// Index order is 0 Details, 1 Home, 2 Main, 3 Search, the same as the cases in get.
		this.detailsVmProvider = new SwitchingProvider<>(singletonComponent, this, 0);
		this.homeVmProvider = new SwitchingProvider<>(singletonComponent, this, 1);
		this.mainVmProvider = new SwitchingProvider<>(singletonComponent, this, 2);
		this.searchVmProvider = new SwitchingProvider<>(singletonComponent, this, 3);
	}

	@Override
	public n0_2 a()
	{
		// These keys are the same four class names listed in ActivityComponentImpl.a, so change
		// both together.
		bh.a_2.n("com.obrinex.wallpaper.background.ui.details.DetailsViewModel", detailsVmProvider);
		bh.a_2.n("com.obrinex.wallpaper.background.ui.home.HomeViewModel", homeVmProvider);
		bh.a_2.n("com.obrinex.wallpaper.background.ui.MainViewModel", mainVmProvider);
		bh.a_2.n("com.obrinex.wallpaper.background.ui.search.SearchViewModel", searchVmProvider);
		// Holds 4 entries, passed as 8 alternating key and provider elements.
		return n0_2.g(4, new Object[]{"com.obrinex.wallpaper.background.ui.details.DetailsViewModel", detailsVmProvider, "com.obrinex.wallpaper.background.ui.home.HomeViewModel", homeVmProvider, "com.obrinex.wallpaper.background.ui.MainViewModel", mainVmProvider, "com.obrinex.wallpaper.background.ui.search.SearchViewModel", searchVmProvider}, null);
	}

	/**
	 * Builds a new WallpaperRepository on every call. This one is separate from the repository
	 * returned by the container's wallpaperRepository provider, so Details and Main each receive
	 * both.
	 */
	public static WallpaperRepository createCommonDependencies(ViewModelComponentImpl viewModelComponent)
	{
		ServiceContainer singletonComponent = viewModelComponent.singletonComponent;
		Context context = singletonComponent.component.a;
		ad.j_2.l(context);
		WallpaperApi api = singletonComponent.apiService.get();
		TokenStore prefs = singletonComponent.preferencesHelper.get();
		AuthRepository auth = singletonComponent.settingsRepositoryProvider.get();
		return new WallpaperRepository(context, api, prefs, auth);
	}

	public static final class SwitchingProvider<T> implements re.a_2<T>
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
			switch(index)
			{
				case 0:
					 return (T) new DetailsViewModel(this.singletonComponent.wallpaperRepository.get(), ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 1:
					 return (T) new HomeViewModel(ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 2:
					 return (T) new MainViewModel(this.singletonComponent.wallpaperRepository.get(), ViewModelComponentImpl.createCommonDependencies(viewModelComponent));

				case 3:
					 // Search takes the container's repository and preferences, and builds no
					 // repository of its own.
					 return (T) new SearchViewModel(this.singletonComponent.wallpaperRepository.get(), this.singletonComponent.preferencesHelper.get());

				default:
					// Reached only for an index outside 0 to 3, which the constructor here never
					// passes.
					throw new AssertionError(index);
			}
		}
	}
}
