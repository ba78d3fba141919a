/*
 * Creates AuthUtils for Koin from the ApiService and ApiServiceCross in the resolving scope.
 * Because AuthModuleSetup registers it as single, this runs once per Koin container.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.util.AuthUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthUtilsFactory : Function2<Scope, ParametersHolder, AuthUtils> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AuthUtils = AuthUtils(scope.get<ApiService>(),
      scope.get<ApiServiceCross>())
}
