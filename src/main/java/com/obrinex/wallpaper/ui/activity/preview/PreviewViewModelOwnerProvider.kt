package com.obrinex.wallpaper.ui.activity.preview

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

// Supplies the ViewModel owner, adding saved state support when the component provides it.
class PreviewViewModelOwnerProvider(val thisViewModel: ComponentCallbacks) : () -> ViewModelOwner {
    /**
     * The component must also be a ViewModelStoreOwner or this cast throws; without
     * SavedStateRegistryOwner, saved state is null.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(thisViewModel as ViewModelStoreOwner, thisViewModel as? SavedStateRegistryOwner)
}
