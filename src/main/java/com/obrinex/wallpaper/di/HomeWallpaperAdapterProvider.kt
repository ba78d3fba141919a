/*
 * Matches Koin's (Scope, ParametersHolder) definition shape and returns a new HomeWallpaperAdapter
 * on each invocation, using neither the scope nor the parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabHome.adapter.HomeWallpaperAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object HomeWallpaperAdapterProvider : Function2<Scope, ParametersHolder, HomeWallpaperAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HomeWallpaperAdapter =
      HomeWallpaperAdapter()
}
