/*
 * Supplies the Koin definition for ApiClientCross, as a function of the resolving scope and the
 * call parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.crossAPI.ApiClientCross
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiClientCrossFactory : Function2<Scope, ParametersHolder, ApiClientCross> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClientCross {
    throw NotImplementedError()
  }
}
