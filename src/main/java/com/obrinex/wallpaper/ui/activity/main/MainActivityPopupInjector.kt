/*
 * Fetches PopupUtil from Koin on each invoke. It looks in the scope of the given component and
 * applies the optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.obrinex.wallpaper.ui.activity.main

import android.content.ComponentCallbacks
import com.obrinex.wallpaper.util.PopupUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainActivityPopupInjector(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> PopupUtil {
    override fun invoke(): PopupUtil = callbacks.getKoinScope().get(qualifier, parameters)
}
