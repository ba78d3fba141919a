/*
 * Koin definition that builds a new TabCategoryAdapter on each call, needing no dependencies and
 * ignoring any parameters passed in.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabCategory.adapter.TabCategoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TabCategoryAdapterFactory : Function2<Scope, ParametersHolder, TabCategoryAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TabCategoryAdapter()
}
