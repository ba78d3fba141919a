/*
 * Builds MoreAppViewModel for Koin; its single constructor argument is looked up in the invoking
 * scope by inferred type.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.moreApp.MoreAppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreAppViewModelDefinition : (Scope, ParametersHolder) -> MoreAppViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreAppViewModel {
        return MoreAppViewModel(
            scope.get()
        )
    }
}
