package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.obrinex.wallpaper.background.ui.splash.SplashFragment;

import app.home.tabhome.TabHomeFragment;
import app.favorite.ui.DoubleFavFragment;
import app.favorite.ui.ParallaxFavFragment;
import app.favorite.ui.ImageFavFragment;
import app.favorite.ui.LiveFavFragment;
import app.home.category.TabCategoryFragment;
import app.tabhot.TabHotFragment;
import app.zalsafen.ZalsaFenFragment;
import app.ui.aboutus.SettingsFragment;
import app.ui.tablive.TabLiveFragment;
import app.adapters.SearchHistoryAdapter;
import app.adapters.SearchWallpaperAdapter;
import app.wallpaper.TokenStore;
import app.wallpaper.list.CategoryWallpaperAdapter;
import app.wallpaper.list.DoubleWallpaperAdapter;
import app.wallpaper.list.ParallaxWallpaperAdapter;
import app.wallpaper.list.SingleWallpaperAdapter;
import app.wallpaper.detail.WallpaperAdapter;
import app.wallpaper.detail.WallpaperAdapter2;
import app.wallpaper.detail.WallpaperDetailAdapter;

/**
 * Sets the injected fields for each fragment type. Each fragment that observes connectivity gets a
 * new ConnectionLiveData, because createMainHelper builds one per call.
 */
public final class FragmentComponentBuilder extends FragmentComponentBase
{
	public final ServiceContainer singletonComponent;

	public final ActivityComponentImpl activityComponent;

	public FragmentComponentBuilder(ServiceContainer singletonComponent, ActivityComponentImpl activityComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public me.a_2.c_2 a()
	{
		return activityComponent.a();
	}

	/**
	 * Nothing is assigned here; these fragments have no injected fields.
	 */
	@Override
	public void injectFragmentWithoutDependencies()
	{
	}

	@Override
	public void injectFragmentWithoutFields()
	{
	}
	
	@Override
	public void inject(LiveFavFragment fragment)
	{
		// Each injection builds a new adapter, so LiveFavFragment and ImageFavFragment never share
		// one.
		fragment.categoryListAdapter = new SingleWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(CategoryFragment fragment)
	{
		Context context = singletonComponent.component.a;
		ad.j_2.l(context);
		fragment.wallpaperAdapter = new CategoryWallpaperAdapter(context);
		// Resolved for its side effects only; the fragment gets no reference to it
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(DetailsFragment fragment)
	{
		Context context = singletonComponent.component.a;
		ad.j_2.l(context);
		TokenStore prefs = this.singletonComponent.preferencesHelper.get();
		// The image loader is fetched separately for each adapter, so each adapter gets its own
		// result from buildImageLoader.
		com.bumptech.glide.n_2 imageLoader = ServiceContainer.buildImageLoader(singletonComponent);
		fragment.detailsPagingAdapter = new WallpaperAdapter2(context, prefs, imageLoader);
		Context favContext = singletonComponent.component.a;
		ad.j_2.l(favContext);
		com.bumptech.glide.n_2 favImageLoader = ServiceContainer.buildImageLoader(singletonComponent);
		WallpaperDetailAdapter favAdapter = new WallpaperDetailAdapter(favContext, favImageLoader);
		// Preferences are assigned after construction, unlike WallpaperAdapter2, which receives
		// them through its constructor.
		favAdapter.prefs = singletonComponent.preferencesHelper.get();
		fragment.detailsListFavAdapter = favAdapter;
		Context recommendContext = singletonComponent.component.a;
		ad.j_2.l(recommendContext);
		// The recommend adapter takes only a context, with no loader or preferences.
		fragment.detailsRecommendAdapter = new WallpaperAdapter(recommendContext);
		fragment.prefUtil = singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(DravoRixFragment fragment)
	{
		// The loader's result is discarded; this fragment has no loader field.
		ServiceContainer.buildImageLoader(singletonComponent);
		fragment.getClass();
		fragment.prefUtil = this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(HomeFragment fragment)
	{
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
		fragment.prefUtil = this.singletonComponent.preferencesHelper.get();
	}

	@Override
	public void inject(TabCategoryFragment fragment)
	{
		// The adapter is taken from the container's provider instead of being built here, so the
		// fragment gets whatever cacheStoreProvider returns.
		fragment.tabCategoryAdapter = this.singletonComponent.cacheStoreProvider.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void injectFragment(TabHomeFragment fragment)
	{
		// Named injectFragment to match the FragmentInjector interface that BaseHiltFragment casts
		// to.
		fragment.tabHomeAdapter = this.singletonComponent.settingsStoreProvider.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
		// Resolved only for what the provider itself does; nothing keeps the result.
		this.singletonComponent.preferencesHelper.get();
	}

	@Override
	public void inject(TabHotFragment fragment)
	{
		fragment.tabHotAdapter = this.singletonComponent.historyStoreProvider.get();
		// Resolved only for what the provider itself does; nothing keeps the result.
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(TabLiveFragment fragment)
	{
		fragment.adapter = this.singletonComponent.subscriptionStoreProvider.get();
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(ZalsaFenFragment fragment)
	{
		fragment.parallaxAdapter = this.singletonComponent.billingStoreProvider.get();
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(SearchFragment fragment)
	{
		// The category adapter comes from the container, while the search result and history
		// adapters are built new on every injection.
		fragment.categoryInSearchAdapter = this.singletonComponent.recentStoreProvider.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
		Context context = singletonComponent.component.a;
		ad.j_2.l(context);
		fragment.wallpaperSearchAdapter = new SearchWallpaperAdapter(context);
		fragment.searchHistoryAdapter = new SearchHistoryAdapter();
	}

	@Override
	public void inject(SettingsFragment fragment)
	{
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void injectFragment(DoubleFavFragment fragment)
	{
		fragment.tabDoubleAdapter = new DoubleWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void injectFragment(ParallaxFavFragment fragment)
	{
		fragment.zalsaFenAdapter = new ParallaxWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(ImageFavFragment fragment)
	{
		fragment.categoryListAdapter = new SingleWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(SplashFragment fragment)
	{
		// Splash gets only preferences, and no ConnectionLiveData.
		fragment.prefUtil = this.singletonComponent.preferencesHelper.get();
	}

	@Override
	public void inject(SetUpSuccessFragment fragment)
	{
		Context context = singletonComponent.component.a;
		ad.j_2.l(context);
		fragment.detailsRecommendAdapter = new WallpaperAdapter(context);
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}
}
