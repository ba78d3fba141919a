/*
 * Each call builds a new CategoryListFavAdapter and ignores both the scope and the parameters,
 * fitting the function shape Koin uses for definitions.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryListFavAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object CategoryListFavAdapterProvider : Function2<Scope, ParametersHolder, CategoryListFavAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryListFavAdapter =
      CategoryListFavAdapter()
}
