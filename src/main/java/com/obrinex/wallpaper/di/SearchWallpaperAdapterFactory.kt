/*
 * Koin definition that builds a new SearchWallpaperAdapter on each call, needing no dependencies
 * and ignoring any parameters passed in.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.search.adapter.SearchWallpaperAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchWallpaperAdapterFactory : Function2<Scope, ParametersHolder, SearchWallpaperAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SearchWallpaperAdapter()
}
