/*
 * Registers DatabaseRepository as a Koin singleton. Its factory needs the DataBaseDao definition
 * from DbModuleSetup to resolve.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.database.repository.DatabaseRepository
import org.koin.core.module.Module

internal object ModelRepositoryModuleSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<DatabaseRepository>(definition = DatabaseRepositoryFactory)
  }
}
