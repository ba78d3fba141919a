/*
 * Describes the navigation from the category favourites screen to the details screen, carrying a
 * type-API value and a wallpaper. The navigation component reads getActionId for the route and
 * getArguments for the Bundle, while equals and hashCode treat actions with equal arguments as the
 * same.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.R
import java.io.Serializable

class CategoryFavToDetailsAction(
    val typeApiModel: BaseTypeApi,
    val model: WallpaperModel,
) : NavDirections {
    /**
     * Id of the navigation action, taken from the generated R class.
     */
    override fun getActionId(): Int = R.id.action_categoryFavFragment_to_detailsFragment

    /**
     * The interface check uses the declared classes, not the runtime objects, so Parcelable wins
     * when a type implements both. The receiver must read the values under the keys "typeApiModel"
     * and "model".
     */
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
            } else {
                // Reached only when the declared type implements neither interface, so no Bundle
                // is returned.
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
     * Two actions are equal only when both typeApiModel and model are equal, which keeps equals in
     * step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CategoryFavToDetailsAction) {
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
        // Computes 31 times the first hash plus the second, wrapping on Int overflow; hashes 2 and
        // 5 give 67.
        var typeHash = this.typeApiModel.hashCode() * 31
        return typeHash + this.model.hashCode()
    }

    override fun toString(): String {
        return "ActionCategoryFavFragmentToDetailsFragment(typeApiModel=" + this.typeApiModel + ", model=" + this.model + ")"
    }
}
