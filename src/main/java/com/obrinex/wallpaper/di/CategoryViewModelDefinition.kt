/*
 * Builds CategoryViewModel for Koin; the object matches Koin's definition type, so it can be
 * registered in place of a lambda.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.category.CategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryViewModelDefinition : (Scope, ParametersHolder) -> CategoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryViewModel =
        CategoryViewModel(
            scope.get(),
            scope.get()
        )
}
