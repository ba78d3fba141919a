/*
 * Adds eight view model definitions to a Koin module by assembling each registration by hand. For
 * each type, invoke pairs a definition function object from this package with a BeanDefinition
 * bound to the root scope, wraps it in a FactoryInstanceFactory, and stores it in the module under
 * an index key made from type, qualifier and scope. The blocks share nothing except the module,
 * and each writes a different key, so their order does not change what can be resolved. The
 * file-level suppression lets this code reach Koin members outside the library's public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.category.CategoryViewModel
import com.obrinex.wallpaper.ui.activity.detail.DetailViewModel
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.moreApp.MoreAppViewModel
import com.obrinex.wallpaper.ui.activity.preview.PreviewViewModel
import com.obrinex.wallpaper.ui.activity.search.SearchViewModel
import com.obrinex.wallpaper.ui.fragment.tabHome.TabHomeViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Registers every view model as a factory definition in the root scope.
@Suppress("ClassName")
internal object ViewModelModuleLambda : Function1<Module, Unit> {
  /**
   * Works only by mutating module: each of the eight blocks below repeats the same steps of
   * definition, secondary types, factory and saveMapping.
   */
  override operator fun invoke(module: Module): Unit {
    // Typing the value as the function type makes the compiler check that MainViewModelDefinition
    // yields a MainViewModel from a scope and parameters.
    val definition_1: (Scope, ParametersHolder) -> MainViewModel = MainViewModelDefinition
    // With no secondary types, this view model resolves only by its own class, not by any
    // supertype or interface.
    val definition_3 = emptyList<KClass<*>>()
    // Kind.Factory with a FactoryInstanceFactory means every resolution calls definition_1 again
    // and returns a new MainViewModel; nothing is cached. The null qualifier means a request must
    // not name a qualifier to find it.
    val definition_4 = FactoryInstanceFactory<MainViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = MainViewModel::class,
        qualifier = null,
        definition = definition_1,
        kind = Kind.Factory,
        secondaryTypes = definition_3
    ))
    // Type and qualifier are read back from the bean definition, so the key cannot drift from it.
    // The scope part must equal the scopeQualifier above, or a root-scope lookup for MainViewModel
    // would miss this entry.
    module.saveMapping(indexKey(definition_4.beanDefinition.primaryType,
        definition_4.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_4)
    Pair(module, definition_4)
    // PreviewPagingDataAdapterProvider resolves this type, so every adapter it builds through this
    // factory receives its own newly created PreviewViewModel.
    val definition_5: (Scope, ParametersHolder) -> PreviewViewModel = PreviewViewModelDefinition
    val definition_7 = emptyList<KClass<*>>()
    val definition_8 = FactoryInstanceFactory<PreviewViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PreviewViewModel::class,
        qualifier = null,
        definition = definition_5,
        kind = Kind.Factory,
        secondaryTypes = definition_7
    ))
    module.saveMapping(indexKey(definition_8.beanDefinition.primaryType,
        definition_8.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_8)
    Pair(module, definition_8)
    // Each type appears once in this list; registering the same type again with a null qualifier
    // and the root scope would produce an identical index key.
    val definition_9: (Scope, ParametersHolder) -> TabHomeViewModel = TabHomeViewModelDefinition
    val definition_11 = emptyList<KClass<*>>()
    val definition_12 = FactoryInstanceFactory<TabHomeViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TabHomeViewModel::class,
        qualifier = null,
        definition = definition_9,
        kind = Kind.Factory,
        secondaryTypes = definition_11
    ))
    module.saveMapping(indexKey(definition_12.beanDefinition.primaryType,
        definition_12.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_12)
    Pair(module, definition_12)
    // DetailViewModel follows the same pattern: root scope, no qualifier, no secondary types, and
    // a new instance per request.
    val definition_13: (Scope, ParametersHolder) -> DetailViewModel = DetailViewModelDefinition
    val definition_15 = emptyList<KClass<*>>()
    val definition_16 = FactoryInstanceFactory<DetailViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DetailViewModel::class,
        qualifier = null,
        definition = definition_13,
        kind = Kind.Factory,
        secondaryTypes = definition_15
    ))
    module.saveMapping(indexKey(definition_16.beanDefinition.primaryType,
        definition_16.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_16)
    Pair(module, definition_16)
    // SearchViewModel is also a factory, so two screens resolving it get two separate instances
    // that share no state.
    val definition_17: (Scope, ParametersHolder) -> SearchViewModel = SearchViewModelDefinition
    val definition_19 = emptyList<KClass<*>>()
    val definition_20 = FactoryInstanceFactory<SearchViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SearchViewModel::class,
        qualifier = null,
        definition = definition_17,
        kind = Kind.Factory,
        secondaryTypes = definition_19
    ))
    module.saveMapping(indexKey(definition_20.beanDefinition.primaryType,
        definition_20.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_20)
    Pair(module, definition_20)
    // FeedbackViewModel uses the same key shape of class, null qualifier and root scope.
    val definition_21: (Scope, ParametersHolder) -> FeedbackViewModel = FeedbackViewModelDefinition
    val definition_23 = emptyList<KClass<*>>()
    val definition_24 = FactoryInstanceFactory<FeedbackViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = FeedbackViewModel::class,
        qualifier = null,
        definition = definition_21,
        kind = Kind.Factory,
        secondaryTypes = definition_23
    ))
    module.saveMapping(indexKey(definition_24.beanDefinition.primaryType,
        definition_24.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_24)
    Pair(module, definition_24)
    // CategoryViewModel is registered with the same factory settings as the other view models.
    val definition_25: (Scope, ParametersHolder) -> CategoryViewModel = CategoryViewModelDefinition
    val definition_27 = emptyList<KClass<*>>()
    val definition_28 = FactoryInstanceFactory<CategoryViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CategoryViewModel::class,
        qualifier = null,
        definition = definition_25,
        kind = Kind.Factory,
        secondaryTypes = definition_27
    ))
    module.saveMapping(indexKey(definition_28.beanDefinition.primaryType,
        definition_28.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_28)
    Pair(module, definition_28)
    // To add a view model, copy one block: a definition object of the matching function type, an
    // empty secondary list, a root-scoped factory BeanDefinition, and a saveMapping call whose key
    // is read from that definition.
    val definition_29: (Scope, ParametersHolder) -> MoreAppViewModel = MoreAppViewModelDefinition
    val definition_31 = emptyList<KClass<*>>()
    val definition_32 = FactoryInstanceFactory<MoreAppViewModel>(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = MoreAppViewModel::class,
        qualifier = null,
        definition = definition_29,
        kind = Kind.Factory,
        secondaryTypes = definition_31
    ))
    module.saveMapping(indexKey(definition_32.beanDefinition.primaryType,
        definition_32.beanDefinition.qualifier,
        ScopeRegistry.rootScopeQualifier), definition_32)
    Pair(module, definition_32)
  }
}
