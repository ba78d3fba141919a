/*
 * Builds DetailViewModel for Koin from three scope lookups.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.detail.DetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelDefinition : (Scope, ParametersHolder) -> DetailViewModel {
    override
    /**
     * Each untyped get() takes its type from the constructor parameter it fills; a type with no
     * binding makes Koin fail here, when the view model is requested.
     */
    fun invoke(scope: Scope, parameters: ParametersHolder): DetailViewModel =
        DetailViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )

}
