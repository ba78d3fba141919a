/*
 * Builds the app database through DatabaseApp.buildDefault with the scope's Context and returns
 * its DAO. As a single definition, this happens once per container.
 */
package com.obrinex.wallpaper.di

import android.content.Context
import com.obrinex.wallpaper.database.DataBaseDao
import com.obrinex.wallpaper.database.DatabaseApp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataBaseDaoFactory : Function2<Scope, ParametersHolder, DataBaseDao> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DataBaseDao = DatabaseApp.Companion.buildDefault(scope.get<Context>()).dataBaseDao()
}
