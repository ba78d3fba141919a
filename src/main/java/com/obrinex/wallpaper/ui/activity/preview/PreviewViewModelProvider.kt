/*
 * Builds the preview screen's ViewModel through Koin only when invoke is called, not at
 * construction.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Qualifier and parameters may be null; owner stays a function for Koin to call.
 */
class PreviewViewModelProvider(
        val thisViewModel: ComponentCallbacks,
        val qualifier: Qualifier?,
        val owner: () -> ViewModelOwner,
        val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The cast throws ClassCastException unless thisViewModel is a ComponentActivity.
     */
    override fun invoke(): ViewModel = (thisViewModel as ComponentActivity).getViewModel<PreviewViewModel>(qualifier, owner, parameters)
}
