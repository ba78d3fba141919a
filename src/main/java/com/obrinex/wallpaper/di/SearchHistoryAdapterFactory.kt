/*
 * Koin definition that builds a new SearchHistoryAdapter on each call, needing no dependencies and
 * ignoring any parameters passed in.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.search.adapter.SearchHistoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchHistoryAdapterFactory : Function2<Scope, ParametersHolder, SearchHistoryAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SearchHistoryAdapter()
}
