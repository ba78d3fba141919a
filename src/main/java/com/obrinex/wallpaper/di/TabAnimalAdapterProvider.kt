/*
 * Koin definition function that creates a new TabAnimalAdapter on every call and uses neither the
 * scope nor the parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabAnimal.adater.TabAnimalAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabAnimalAdapterProvider : Function2<Scope, ParametersHolder, TabAnimalAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabAnimalAdapter =
      TabAnimalAdapter()
}
