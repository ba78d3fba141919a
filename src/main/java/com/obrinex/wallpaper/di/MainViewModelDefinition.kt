/*
 * Builds MainViewModel for Koin from two dependencies resolved in the requesting scope.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition : (Scope, ParametersHolder) -> MainViewModel {
    /**
     * Constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel =
        MainViewModel(
            scope.get(),
            scope.get()
        )
}
