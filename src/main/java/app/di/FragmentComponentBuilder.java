/*
 * Fragment-level Hilt component that fills the injected fields of each fragment. It reads shared
 * objects from the application container and gets connectivity from the activity component.
 * Because createMainHelper makes a new ConnectionLiveData per call, no two fragments share one.
 * Depending on the fragment, adapters are either constructed here or taken from a container
 * provider. View model factories are delegated entirely to the activity component.
 */
package app.di;

import android.content.Context;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.obrinex.wallpaper.background.ui.splash.SplashFragment;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment_MembersInjector;
import com.obrinex.wallpaper.background.ui.onbroading.OnBoardingFragment;
import com.obrinex.wallpaper.background.ui.onbroading.OnBoardingFragment_MembersInjector;
import com.obrinex.wallpaper.background.ui.onbroading.adapter.OnBoardingAdapter;
import com.obrinex.wallpaper.background.ads.inter.InterAdsOnBoarding;
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ads.natives.NativeBannerInCategoryAdsUtil;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment_MembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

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
import com.obrinex.wallpaper.background.util.PrefUtil;
import app.wallpaper.list.DoubleWallpaperAdapter;
import app.wallpaper.list.ParallaxWallpaperAdapter;
import app.wallpaper.list.SingleWallpaperAdapter;
import app.wallpaper.detail.WallpaperAdapter;
import app.wallpaper.detail.WallpaperAdapter2;
import app.wallpaper.detail.WallpaperDetailAdapter;

public final class FragmentComponentBuilder extends FragmentComponentBase
{
	public final ServiceContainer singletonComponent;

	public final ActivityComponentImpl activityComponent;

	/**
	 * Both parents must belong to the fragment's own activity, since connectivity and view model
	 * factories come from activityComponent.
	 */
	public FragmentComponentBuilder(ServiceContainer singletonComponent, ActivityComponentImpl activityComponent)
	{
		this.singletonComponent = singletonComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// Delegating makes fragments use the same view model key set and container as their
		// activity.
		return activityComponent.getHiltInternalFactoryFactory();
	}

	@Override
	public void inject()
	{
	}

	public void injectFragmentWithoutFields()
	{
	}
	
	/**
	 * A new SingleWallpaperAdapter on each injection, so no adapter carries over between fragment
	 * instances.
	 */
	@Override
	public void injectFragment(LiveFavFragment fragment)
	{
		fragment.categoryListFavAdapter = new SingleWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void bindCategory(CategoryFragment fragment)
	{
		// This is the application context, not the fragment's; the adapter and both ad helpers
		// below are built on it.
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		// Fully qualified because the imported WallpaperAdapter is a different class, from the
		// detail package.
		fragment.categoryAdapter = new app.wallpaper.list.WallpaperAdapter(context);
		// Resolved for its side effects only; the fragment gets no reference to it
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = activityComponent.createMainHelper();
		// The ad helpers are set through the members-injector static methods rather than by direct
		// field writes.
		CategoryFragment_MembersInjector.injectNativeBannerInCategoryAdsUtil(fragment, new NativeBannerInCategoryAdsUtil(context));
		CategoryFragment_MembersInjector.injectInterAdsFirstClick(fragment, new InterAdsFirstClick(context));
	}

	@Override
	public void injectDetailsFragment(DetailsFragment fragment)
	{
		// Three adapters are built here, each with its own context lookup. The paging adapter and
		// the favourites adapter each get their own image loader from
		// ServiceContainer.buildImageLoader.
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		PrefUtil prefs = this.singletonComponent.preferencesHelper.get();
		com.bumptech.glide.RequestManager imageLoader = ServiceContainer.buildImageLoader(singletonComponent);
		fragment.detailsPagingAdapter = new WallpaperAdapter2(context, prefs, imageLoader);
		Context favContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(favContext);
		com.bumptech.glide.RequestManager favImageLoader = ServiceContainer.buildImageLoader(singletonComponent);
		WallpaperDetailAdapter favAdapter = new WallpaperDetailAdapter(favContext, favImageLoader);
		// The WallpaperDetailAdapter constructor takes no preferences, so they are assigned to its
		// field after construction.
		favAdapter.prefs = singletonComponent.preferencesHelper.get();
		fragment.detailsListFavAdapter = favAdapter;
		Context recommendContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(recommendContext);
		// This is the imported detail-package WallpaperAdapter, which takes only a context.
		fragment.detailsRecommendAdapter = new WallpaperAdapter(recommendContext);
		fragment.prefUtil = singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(DravoRixFragment fragment)
	{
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
		// The tab adapters come from container providers rather than being constructed here:
		// cacheStore for categories, settingsStore for home, historyStore for hot,
		// subscriptionStore for live and billingStore for ZalsaFen. Whether get() returns a shared
		// or a new object depends on each provider.
		fragment.tabCategoryAdapter = this.singletonComponent.cacheStore.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void injectFragment(TabHomeFragment fragment)
	{
		fragment.tabHomeAdapter = this.singletonComponent.settingsStore.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
		this.singletonComponent.preferencesHelper.get();
	}

	@Override
	public void inject(TabHotFragment fragment)
	{
		fragment.tabHotAdapter = this.singletonComponent.historyStore.get();
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(TabLiveFragment fragment)
	{
		fragment.adapter = this.singletonComponent.subscriptionStore.get();
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(ZalsaFenFragment fragment)
	{
		fragment.zalsaFenAdapter = this.singletonComponent.billingStore.get();
		this.singletonComponent.preferencesHelper.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
	}

	@Override
	public void inject(SearchFragment fragment)
	{
		// Three adapters: the category adapter comes from recentStore, the results adapter is
		// app.adapters.WallpaperAdapter (a third class with that name), and the history adapter is
		// new on each injection.
		fragment.categoryInSearchAdapter = this.singletonComponent.recentStore.get();
		fragment.connectionLiveData = this.activityComponent.createMainHelper();
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		fragment.wallpaperSearchAdapter = new app.adapters.WallpaperAdapter(context);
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
		// The field named zalsaFenAdapter receives a new ParallaxWallpaperAdapter here.
		fragment.zalsaFenAdapter = new ParallaxWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void injectFragment(ImageFavFragment fragment)
	{
		fragment.categoryListFavAdapter = new SingleWallpaperAdapter();
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void inject(SplashFragment fragment)
	{
		fragment.prefUtil = this.singletonComponent.preferencesHelper.get();
	}

	@Override
	public void inject(SetUpSuccessFragment fragment)
	{
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component);
		Preconditions.checkNotNullFromProvides(context);
		// This is the same detail-package WallpaperAdapter that the details fragment uses for
		// recommendations.
		fragment.detailsRecommendAdapter = new WallpaperAdapter(context);
		fragment.connectionLiveData = activityComponent.createMainHelper();
	}

	@Override
	public void injectOnBoardingFragment(OnBoardingFragment fragment)
	{
		// Every field is set through the members injector; the onboarding ad helper is built on
		// the application context from the module.
		OnBoardingFragment_MembersInjector.injectOnBoardingAdapter(fragment, new OnBoardingAdapter());
		OnBoardingFragment_MembersInjector.injectConnectionLiveData(fragment, activityComponent.createMainHelper());
		OnBoardingFragment_MembersInjector.injectInterAdsOnBoarding(fragment, new InterAdsOnBoarding(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.component)));
		OnBoardingFragment_MembersInjector.injectPrefUtil(fragment, singletonComponent.preferencesHelper.get());
	}

	@Override
	public void injectIAPFragment(IAPFragment fragment)
	{
		// IAP needs only preferences and a new connectivity object.
		IAPFragment_MembersInjector.injectPrefUtil(fragment, singletonComponent.preferencesHelper.get());
		IAPFragment_MembersInjector.injectConnectionLiveData(fragment, activityComponent.createMainHelper());
	}
}
