/*
 * Builds FeedbackViewModel for Koin, resolving both constructor arguments from the scope that asks
 * for it.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel =
        FeedbackViewModel(
            scope.get(),
            scope.get()
        )
}
