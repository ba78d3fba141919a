/*
 * Koin definition function returning a freshly built TabDigitalArtAdapter on each call, with the
 * scope and parameters ignored.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabDigitalArt.adater.TabDigitalArtAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabDigitalArtAdapterProvider : Function2<Scope, ParametersHolder,
    TabDigitalArtAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabDigitalArtAdapter =
      TabDigitalArtAdapter()
}
