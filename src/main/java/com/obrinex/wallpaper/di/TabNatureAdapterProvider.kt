/*
 * Koin definition function that returns a new TabNatureAdapter on every call and ignores its scope
 * and parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabNature.adater.TabNatureAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabNatureAdapterProvider : Function2<Scope, ParametersHolder, TabNatureAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabNatureAdapter =
      TabNatureAdapter()
}
