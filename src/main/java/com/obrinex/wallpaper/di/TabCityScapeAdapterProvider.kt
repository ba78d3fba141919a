/*
 * Produces a new TabCityScapeAdapter whenever Koin invokes it as a definition function, leaving
 * the scope and parameters unused.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabCityScape.adapter.TabCityScapeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabCityScapeAdapterProvider : Function2<Scope, ParametersHolder, TabCityScapeAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabCityScapeAdapter =
      TabCityScapeAdapter()
}
