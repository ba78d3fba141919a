/*
 * Declares the dependency-injection component tree as nested abstract classes, with SingletonC as
 * the root. Each builder module that a component lists names the next child down. SingletonC has
 * ActivityRetainedC and ServiceC below it, ActivityRetainedC has ActivityC and ViewModelC,
 * ActivityC has FragmentC and ViewC, and FragmentC has ViewWithFragmentC. Every component
 * implements the injector interfaces of the classes it fills. It also implements entry-point
 * interfaces through which the component managers reach the builder of the child one level down,
 * so a child can only be built after its parent exists.
 */
package com.obrinex.wallpaper.background;

import com.obrinex.wallpaper.background.di.AppModule;
import com.obrinex.wallpaper.background.di.RepositoryModule;
import com.obrinex.wallpaper.background.di.RetrofitModule;
import com.obrinex.wallpaper.background.di.RoomModule;
import com.obrinex.wallpaper.background.ui.MainActivity_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.MainViewModel_HiltModules;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel_HiltModules;
import com.obrinex.wallpaper.background.ui.home.HomeFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.HomeViewModel_HiltModules;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.TabBoarding1Fragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.TabBoarding2Fragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.TabBoarding3Fragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.child.tabCategory.TabCategoryFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.child.tabHome.TabHomeFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.TabSettingFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.onbroading.OnBoardingFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.search.SearchFragment_GeneratedInjector;
import com.obrinex.wallpaper.background.ui.search.SearchViewModel_HiltModules;
import com.obrinex.wallpaper.background.ui.splash.SplashFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The constructor is private and nothing here calls it, so the holder is never instantiated and
   * only its nested types are used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Leaf component below FragmentC that declares no modules or injectors of its own, so anything
   * it resolves comes from the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder, so
     * callers asking for the library type receive it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component type serves all 13 fragment classes by implementing each fragment's injector
   * interface. It also exposes the fragment view-model factory entry point and the builder entry
   * point the view component manager uses to create ViewWithFragmentC.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements CategoryFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      TabBoarding1Fragment_GeneratedInjector,
      TabBoarding2Fragment_GeneratedInjector,
      TabBoarding3Fragment_GeneratedInjector,
      TabCategoryFragment_GeneratedInjector,
      TabHomeFragment_GeneratedInjector,
      TabSettingFragment_GeneratedInjector,
      IAPFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component below ActivityC for views that are not tied to a fragment; it declares no
   * modules and no injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here supplies the binding for one of the four view models, while the matching
   * KeyModule sits on ActivityRetainedC. Adding a view model means adding both halves, one to each
   * component. The factories entry point is how HiltViewModelFactory reads the view-model bindings
   * from a built instance.
   */
  @Subcomponent(
      modules = {
          DetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Created per activity, its first two modules supply activity bindings and default view-model
   * factories. The two builder modules attach FragmentC and ViewC beneath it. It injects
   * MainActivity and exposes the entry points for the view-model factory and the fragment and view
   * component builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC, so those two are siblings and share only what this
   * component and SingletonC provide. The KeyModules list the available view models, and the
   * lifecycle module backs the retained-lifecycle entry point the manager reads.
   */
  @Subcomponent(
      modules = {
          DetailsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SearchViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component below SingletonC for services with no modules or injectors declared;
   * ServiceComponentManager obtains its builder through SingletonC's entry point.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC alongside the fragment builder module, which makes ViewC a sibling of
   * FragmentC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC sits beside ActivityC, not under it.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ServiceC the root's second direct child.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
