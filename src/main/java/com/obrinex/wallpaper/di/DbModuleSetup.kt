/*
 * Registers DataBaseDao as a Koin singleton, so the database is built once and then reused.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.database.DataBaseDao
import org.koin.core.module.Module

internal object DbModuleSetup : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<DataBaseDao>(definition = DataBaseDaoFactory)
  }
}
