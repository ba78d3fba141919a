/*
 * Builds a fresh MoreAppPagingAdapter on every invocation as a Koin definition function; the scope
 * and parameters passed in are left unused.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.moreApp.MoreAppPagingAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MoreAppPagingAdapterProvider : Function2<Scope, ParametersHolder,
    MoreAppPagingAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreAppPagingAdapter =
      MoreAppPagingAdapter()
}
