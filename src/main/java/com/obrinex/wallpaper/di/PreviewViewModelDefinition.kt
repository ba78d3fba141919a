/*
 * Builds PreviewViewModel for Koin from two scope lookups, each typed by the constructor parameter
 * it fills.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.preview.PreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreviewViewModelDefinition : (Scope, ParametersHolder) -> PreviewViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreviewViewModel =
        PreviewViewModel(
            scope.get(),
            scope.get()
        )
}
