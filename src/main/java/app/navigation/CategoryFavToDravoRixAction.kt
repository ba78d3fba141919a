/*
 * Describes the navigation from the category favourites screen to the DravoRix screen with a
 * single wallpaper argument. It supplies the action id, the argument Bundle, and equality based on
 * that wallpaper.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.R
import java.io.Serializable

class CategoryFavToDravoRixAction(val model: WallpaperModel) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFavFragment_to_dravoRixFragment

    /**
     * Puts the wallpaper under the key "model" as a Parcelable if its declared class allows it,
     * and otherwise as a Serializable. If the class implements neither, this method throws
     * instead.
     */
    override fun getArguments(): Bundle
        {
            val result = Bundle()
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

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CategoryFavToDravoRixAction) {
            return false
        } else {
            return this.model == other.model
        }
    }

    /**
     * Uses only the wallpaper's hash, so equal actions always hash alike.
     */
    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    override fun toString(): String {
        return "ActionCategoryFavFragmentToDravoRixFragment(model=" + this.model + ")"
    }
}
