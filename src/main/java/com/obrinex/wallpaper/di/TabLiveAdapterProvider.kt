/*
 * Creates a new TabLiveAdapter on each invocation in Koin's definition function shape, reading
 * neither scope nor parameters.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabLive.adapter.TabLiveAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabLiveAdapterProvider : Function2<Scope, ParametersHolder, TabLiveAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabLiveAdapter =
      TabLiveAdapter()
}
