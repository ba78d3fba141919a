/*
 * Builds a Koin ViewModelOwner from the component. The cast to ViewModelStoreOwner is required and
 * throws if it fails, while the saved-state registry is optional and is null when absent.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class MainActivityViewModelOwnerProvider(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            callbacks as ViewModelStoreOwner,
            callbacks as? SavedStateRegistryOwner
        )
    }
}
