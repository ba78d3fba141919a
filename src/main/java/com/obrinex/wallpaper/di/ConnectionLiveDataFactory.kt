/*
 * Constructs a ConnectionLiveData from the Context bound in the scope. The factory definition in
 * CheckNetWorkSetup calls this on every request.
 */
package com.obrinex.wallpaper.di

import android.content.Context
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionLiveDataFactory : Function2<Scope, ParametersHolder, ConnectionLiveData> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectionLiveData =
      ConnectionLiveData(scope.get<Context>())
}
