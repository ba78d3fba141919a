/*
 * Wraps the scope's DataBaseDao in a DatabaseRepository, so the repository uses the singleton DAO
 * registered by DbModuleSetup.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.database.DataBaseDao
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseRepositoryFactory : Function2<Scope, ParametersHolder, DatabaseRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseRepository =
      DatabaseRepository(scope.get<DataBaseDao>())
}
