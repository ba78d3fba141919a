/*
 * Declares the single fragment-level component type: one abstract class that implements every
 * fragment injector interface listed here, plus the Hilt entry point for fragment view model
 * factories. Because one component type serves all fragments, a fragment base class can cast the
 * component to its own injector interface, as BaseHiltFragment does with FragmentInjector. A new
 * fragment needs its injector listed here and its inject method in the implementing class.
 */
package app.di;

import app.navigation.CategoryFragmentInjector;
import app.navigation.CategoryNavigationCallback;
import app.navigation.CategoryFavFragmentComponent;

import app.favorite.ui.FavFragmentInjector;
import app.favorite.ui.DoubleFavFragmentInjector;
import app.favorite.ui.ImageFavFragmentInjector;
import app.favorite.ui.ParallaxFavFragmentInjector;
import app.favorite.ui.LiveFavFragmentInjector;

import app.details.DetailsFragmentInjector;
import dravorix.DravoRixInjector;

import app.home.ui.HomeFragmentInjector;
import app.home.category.TabCategoryFragmentInjector;
import app.home.tabhome.FragmentInjector;

import app.tabhot.TabHotFragmentInjector;
import app.ui.tablive.TabLiveFragmentInjector;
import app.zalsafen.ZalsaFenFragmentInjector;

import app.ui.aboutus.AboutUsFragmentInjector;
import app.ui.aboutus.SettingsFragmentInjector;

import app.search.SearchFragmentInjector;

import ui.setupsuccess.tasks.SetUpSuccessFragmentEntryPoint;

import app.splash.SplashFragmentInjector;

import com.obrinex.wallpaper.background.ui.iap.IAPFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.onbroading.OnBoardingFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * If a fragment's injector interface is missing from this list, the cast in that fragment's base
 * class throws ClassCastException at runtime.
 */
public abstract class FragmentComponentBase
	implements CategoryFragmentInjector, CategoryNavigationCallback, CategoryFavFragmentComponent, DoubleFavFragmentInjector, ImageFavFragmentInjector, ParallaxFavFragmentInjector, FavFragmentInjector, LiveFavFragmentInjector, DetailsFragmentInjector,
		DravoRixInjector, HomeFragmentInjector, TabCategoryFragmentInjector, FragmentInjector,
		TabHotFragmentInjector, TabLiveFragmentInjector, ZalsaFenFragmentInjector, AboutUsFragmentInjector, SettingsFragmentInjector, SearchFragmentInjector, SetUpSuccessFragmentEntryPoint, SplashFragmentInjector, OnBoardingFragment_GeneratedInjector, IAPFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
		GeneratedComponent
{
}
