/*
 * Koin definition function that builds a PreviewPagingDataAdapter around a PreviewViewModel
 * resolved from the calling scope.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.preview.PreviewViewModel
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewPagingDataAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object PreviewPagingDataAdapterProvider : Function2<Scope, ParametersHolder, PreviewPagingDataAdapter> {
  /**
   * The lookup uses no qualifier and no parameters; if it reaches the factory registered in
   * ViewModelModuleLambda, each adapter gets a newly created view model.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PreviewPagingDataAdapter =
      PreviewPagingDataAdapter(scope.get<PreviewViewModel>(PreviewViewModel::class, null, null))
}
