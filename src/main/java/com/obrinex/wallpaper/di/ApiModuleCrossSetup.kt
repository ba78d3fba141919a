/*
 * Registers ApiServiceCross and ApiClientCross as Koin singletons on the given module, each built
 * once by its own factory object.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.crossAPI.ApiClientCross
import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import org.koin.core.module.Module

internal object ApiModuleCrossSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<ApiServiceCross>(definition = ApiServiceCrossFactory)
    module.single<ApiClientCross>(definition = ApiClientCrossFactory)
  }
}
