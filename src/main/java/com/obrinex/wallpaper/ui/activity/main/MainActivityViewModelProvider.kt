/*
 * Resolves MainViewModel through Koin's getViewModel. The component must be a ComponentActivity or
 * the cast throws. The owner lambda supplies the view model store, and the qualifier and
 * parameters select and configure the definition.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProvider(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {
    override fun invoke(): MainViewModel = (callbacks as ComponentActivity).getViewModel(qualifier, owner, parameters)
}
