/*
 * Registers AuthUtils as one shared Koin instance, built by AuthUtilsFactory on first request.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.util.AuthUtils
import org.koin.core.module.Module

internal object AuthModuleSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<AuthUtils>(definition = AuthUtilsFactory)
  }
}
