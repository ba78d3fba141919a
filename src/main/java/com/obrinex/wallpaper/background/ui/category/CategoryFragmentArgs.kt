/*
 * Carries the single required categoryModel argument for the category screen and converts it to
 * and from a Bundle or SavedStateHandle under the key categoryModel. Every conversion checks at
 * runtime whether CategoriesModel implements Parcelable, then Serializable, and stores or reads
 * the value that way. A class implementing neither leads to UnsupportedOperationException. Reading
 * fails with IllegalArgumentException when the key is absent or holds null, so an instance built
 * by either reader always has a non-null model.
 */
package com.obrinex.wallpaper.background.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import java.io.Serializable

data class CategoryFragmentArgs(
    val categoryModel: CategoriesModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is written as
        // Parcelable. The test depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
            result.putParcelable("categoryModel", this.categoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
            result.putSerializable("categoryModel", this.categoryModel as Serializable)
        } else {
            throw UnsupportedOperationException(CategoriesModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle reads back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
            result.set("categoryModel", this.categoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
            result.set("categoryModel", this.categoryModel as Serializable)
        } else {
            throw UnsupportedOperationException(CategoriesModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // Setting the class loader lets the Bundle unparcel CategoriesModel, an app class,
            // when the Bundle's contents come from a parcel.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val __categoryModel : CategoriesModel?
            if (bundle.containsKey("categoryModel")) {
                // Both interfaces are read the same way, because bundle.get returns the stored
                // object however it was put.
                if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
                    // The cast accepts null, so the check below turns a null stored under the key
                    // into an IllegalArgumentException instead of a null model.
                    __categoryModel = bundle.get("categoryModel") as CategoriesModel?
                    if (__categoryModel == null) {
                        throw IllegalArgumentException("Argument \"categoryModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CategoriesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, navigating here with an empty Bundle ends in this exception,
                // because the argument has no default.
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__categoryModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
            val __categoryModel : CategoriesModel?
            if (savedStateHandle.contains("categoryModel")) {
                if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
                    // The typed get takes CategoriesModel? from the declared variable. Like
                    // fromBundle, the check below rejects a stored null.
                    __categoryModel = savedStateHandle["categoryModel"]
                    if (__categoryModel == null) {
                        throw IllegalArgumentException("Argument \"categoryModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CategoriesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__categoryModel)
        }
    }
}
