/*
 * Describes the navigation from the category screen to the details screen with a type-API value
 * and a wallpaper. The navigation component takes the route from getActionId and the values from
 * getArguments, while equals and hashCode compare actions by those two values.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.R
import java.io.Serializable

class CategoryFragmentToDetailsAction(
    val typeApiModel: BaseTypeApi,
    val model: WallpaperModel,
) : NavDirections {
    /**
     * Id of the navigation action, taken from the generated R class.
     */
    override fun getActionId(): Int = R.id.action_categoryFragment_to_detailsFragment

    /**
     * Each value is stored as Parcelable when its declared class implements that interface, even
     * if the class is also Serializable. The receiver reads the values back under the keys
     * "typeApiModel" and "model".
     */
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
            } else {
                // Thrown when BaseTypeApi implements neither interface, before model is looked at.
                throw UnsupportedOperationException(BaseTypeApi::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(WallpaperModel::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Compares typeApiModel first and model only when that matches; both must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CategoryFragmentToDetailsAction) {
            return false
        } else {
            return if (this.typeApiModel != other.typeApiModel) {
                false
            } else {
                (this.model == other.model)
            }
        }
    }

    override fun hashCode(): Int {
        // Multiplies the first hash by 31 and adds the second, wrapping on Int overflow; hashes 3
        // and 4 give 97.
        var typeHash = this.typeApiModel.hashCode() * 31
        return typeHash + this.model.hashCode()
    }

    override fun toString(): String {
        return "ActionCategoryFragmentToDetailsFragment(typeApiModel=" + this.typeApiModel + ", model=" + this.model + ")"
    }
}
