/*
 * Returns a newly constructed TabRecommendAdapter every time Koin invokes this definition
 * function; scope and parameters go unused.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.fragment.tabRecommend.adapter.TabRecommendAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object TabRecommendAdapterProvider : Function2<Scope, ParametersHolder,
    TabRecommendAdapter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TabRecommendAdapter =
      TabRecommendAdapter()
}
