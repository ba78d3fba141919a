/*
 * Supplies the Koin definition for ApiServiceCross, as a function of the resolving scope and the
 * call parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiServiceCrossFactory : Function2<Scope, ParametersHolder, ApiServiceCross> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ApiServiceCross {
    throw NotImplementedError()
  }
}
