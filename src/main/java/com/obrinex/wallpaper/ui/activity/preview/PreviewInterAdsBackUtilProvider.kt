/*
 * Resolves InterAdsBackUtil from the component's Koin scope when invoked, forwarding the optional
 * qualifier and parameter supplier unchanged. The file-level opt-in permits calling Koin APIs
 * flagged as internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks

import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreviewInterAdsBackUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<InterAdsBackUtil> {
    override fun invoke(): InterAdsBackUtil = callbacks.getKoinScope().get(qualifier, function)
}
