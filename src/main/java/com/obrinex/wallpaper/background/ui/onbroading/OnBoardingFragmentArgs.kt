/*
 * Holds the one optional navigation argument isFromSplash for the onboarding screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "isFromSplash". Both readers fall
 * back to false when the key is absent, so leaving the argument out is the same as passing false.
 */
package com.obrinex.wallpaper.background.ui.onbroading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnBoardingFragmentArgs(
    val isFromSplash: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSplash", this.isFromSplash)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromSplash", this.isFromSplash)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = OnBoardingFragmentArgs::class.java.classLoader
            val __isFromSplash : Boolean
            if (bundle.containsKey("isFromSplash")) {
                __isFromSplash = bundle.getBoolean("isFromSplash")
            } else {
                __isFromSplash = false
            }
            return OnBoardingFragmentArgs(__isFromSplash)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnBoardingFragmentArgs {
            val __isFromSplash : Boolean?
            if (savedStateHandle.contains("isFromSplash")) {
                __isFromSplash = savedStateHandle["isFromSplash"]
                // A key that is present but holds null is rejected with an exception, while a
                // missing key quietly becomes false.
                if (__isFromSplash == null) {
                    throw IllegalArgumentException("Argument \"isFromSplash\" of type boolean does not support null values")
                }
            } else {
                __isFromSplash = false
            }
            return OnBoardingFragmentArgs(__isFromSplash)
        }
    }
}
