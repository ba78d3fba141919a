/*
 * Registers ApiRepository as a Koin singleton, so every injection point shares the instance
 * ApiRepositoryFactory builds.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.network.repository.ApiRepository
import org.koin.core.module.Module

internal object AuthRepositoryModuleSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<ApiRepository>(definition = ApiRepositoryFactory)
  }
}
