/*
 * Builds TabHomeViewModel for Koin from two dependencies that the invoking scope must already be
 * able to provide.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabHome.TabHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TabHomeViewModelDefinition : (Scope, ParametersHolder) -> TabHomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TabHomeViewModel =
        TabHomeViewModel(
            scope.get(),
            scope.get()
        )
}
