/*
 * Fetches SharedPrefsHelper from the Koin scope of the given component whenever invoked. A null
 * qualifier picks the unqualified definition, and a null supplier means the definition receives no
 * parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks

import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreviewSharedPrefsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<SharedPrefsHelper> {
    override fun invoke(): SharedPrefsHelper = callbacks.getKoinScope().get(qualifier, function)
}
