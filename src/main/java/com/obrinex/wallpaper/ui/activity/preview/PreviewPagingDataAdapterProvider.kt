/*
 * Provides a PreviewPagingDataAdapter by asking the Koin scope of the held ComponentCallbacks at
 * invoke time. As a Function0 it fits lazy(), which defers resolution until first access rather
 * than construction.
 */
@file:OptIn(KoinInternalApi::class)

package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks

import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewPagingDataAdapter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreviewPagingDataAdapterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<PreviewPagingDataAdapter> {
    override fun invoke(): PreviewPagingDataAdapter = callbacks.getKoinScope().get(qualifier, function)
}
