/*
 * Builds ApiRepository for Koin from the ApiService, ApiServiceCross, SharedPrefsHelper and
 * AuthUtils found in the resolving scope, so all four need definitions in the loaded modules.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.util.AuthUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiRepositoryFactory : Function2<Scope, ParametersHolder, ApiRepository> {
  /**
   * Each dependency is resolved in constructor-argument order, and a missing definition makes this
   * call fail.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ApiRepository = ApiRepository(scope.get<ApiService>(),
      scope.get<ApiServiceCross>(), scope.get<SharedPrefsHelper>(), scope.get<AuthUtils>())
}
