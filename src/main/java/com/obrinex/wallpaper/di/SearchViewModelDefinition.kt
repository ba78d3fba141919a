/*
 * Builds SearchViewModel for Koin, taking both constructor arguments from the scope passed in at
 * creation time.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelDefinition : (Scope, ParametersHolder) -> SearchViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewModel {
        return SearchViewModel(
            scope.get(),
            scope.get()
        )
    }
}
