/*
 * Koin definition that builds a PreviewListAdapter, resolving its PreviewViewModel from the scope
 * that asks for the adapter.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.preview.PreviewViewModel
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreviewListAdapterFactory : Function2<Scope, ParametersHolder, PreviewListAdapter> {
    /**
     * Passed parameters are unused, and scope.get throws if no PreviewViewModel definition is
     * reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PreviewListAdapter(scope.get<PreviewViewModel>())
}
