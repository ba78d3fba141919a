/*
 * Registers ConnectionLiveData as a Koin factory, so each injection gets a fresh instance rather
 * than a shared one.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import org.koin.core.module.Module

internal object CheckNetWorkSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.factory<ConnectionLiveData>(definition = ConnectionLiveDataFactory)
  }
}
