/*
 * Each invocation returns a newly constructed TabBlackAndWhiteAdapter; the scope and parameter
 * holder that Koin supplies to the definition function are not consulted.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite.adater.TabBlackAndWhiteAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabBlackAndWhiteAdapterProvider : Function2<Scope, ParametersHolder,
    TabBlackAndWhiteAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabBlackAndWhiteAdapter =
      TabBlackAndWhiteAdapter()
}
