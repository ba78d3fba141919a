/*
 * Moves the one required navigation argument, a BaseTypeApi stored under the key "typeApiModel",
 * into and out of a Bundle or a SavedStateHandle. The writers choose putParcelable or
 * putSerializable from the declared class BaseTypeApi, not from the runtime object. The readers
 * throw IllegalArgumentException when the key is absent or maps to null. Every method uses the
 * same key string, so whatever toBundle or toSavedStateHandle stores is what fromBundle or
 * fromSavedStateHandle looks up.
 */
package com.obrinex.wallpaper.background.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

data class DetailsFragmentArgs(
    val typeApiModel: BaseTypeApi
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on BaseTypeApi itself, so every instance takes the same branch. A
        // subclass that adds Parcelable while BaseTypeApi lacks it still falls through to the
        // Serializable test.
        if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
            result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
            result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
        } else {
            // This branch is taken only when BaseTypeApi implements neither interface, and then
            // every call throws.
            throw UnsupportedOperationException(BaseTypeApi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle, with the same branch order and the same key, but stores the value
     * with set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
            result.set("typeApiModel", this.typeApiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
            result.set("typeApiModel", this.typeApiModel as Serializable)
        } else {
            throw UnsupportedOperationException(BaseTypeApi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The class loader is set before get, so that a Parcelable stored in the bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __typeApiModel : BaseTypeApi?
            if (bundle.containsKey("typeApiModel")) {
                if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                    // If an object of a different type is stored under the key, this cast throws
                    // ClassCastException.
                    __typeApiModel = bundle.get("typeApiModel") as BaseTypeApi?
                } else {
                    throw UnsupportedOperationException(BaseTypeApi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here, separately from the
                // missing-key case below.
                if (__typeApiModel == null) {
                    throw IllegalArgumentException("Argument \"typeApiModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a bundle without the key cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"typeApiModel\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__typeApiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val __typeApiModel : BaseTypeApi?
            if (savedStateHandle.contains("typeApiModel")) {
                if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                    __typeApiModel = savedStateHandle.get<BaseTypeApi?>("typeApiModel")
                } else {
                    throw UnsupportedOperationException(BaseTypeApi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__typeApiModel == null) {
                    throw IllegalArgumentException("Argument \"typeApiModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeApiModel\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__typeApiModel)
        }
    }
}
