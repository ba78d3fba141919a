/*
 * Supplies ConnectionLiveData by resolving it from the Koin scope of the given component on each
 * invoke, so the lookup happens only when called. Whether instances are shared depends on the
 * module definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks

import com.obrinex.wallpaper.background.util.network.ConnectionLiveData

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreviewConnectionLiveDataProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<ConnectionLiveData> {
    override fun invoke(): ConnectionLiveData = callbacks.getKoinScope().get(qualifier, function)
}
