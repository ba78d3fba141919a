/*
 * Creates a SharedPrefsHelper around the app's preferences file named SHARED_PREFERENCES, taken
 * from the Android context Koin was started with.
 */
package com.obrinex.wallpaper.di

import android.content.Context
import android.content.SharedPreferences
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPrefsHelperFactory : Function2<Scope, ParametersHolder, SharedPrefsHelper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPrefsHelper {
    // androidContext() fails unless Koin was started with an Android context. MODE_PRIVATE limits
    // access to the file to this app.
    val sharedPreferences: SharedPreferences = scope.androidContext().getSharedPreferences("SHARED_PREFERENCES",
        Context.MODE_PRIVATE)
    return SharedPrefsHelper(sharedPreferences)
  }
}
