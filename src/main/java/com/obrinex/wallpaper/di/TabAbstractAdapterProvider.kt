/*
 * Returns a new TabAbstractAdapter each time it is invoked, in the (Scope, ParametersHolder) form
 * Koin expects, without reading the scope or parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabAbstract.adapter.TabAbstractAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabAbstractAdapterProvider : Function2<Scope, ParametersHolder,
    TabAbstractAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabAbstractAdapter =
      TabAbstractAdapter()
}
