/*
 * Koin definition that builds a new CategoryWallpaperAdapter on each call, needing no dependencies
 * and ignoring any parameters passed in.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryWallpaperAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryWallpaperAdapterFactory : Function2<Scope, ParametersHolder, CategoryWallpaperAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CategoryWallpaperAdapter()
}
