/*
 * Describes the navigation from the category screen to the DravoRix screen, carrying one
 * wallpaper. It gives the action id and the argument Bundle, and compares actions by that
 * wallpaper.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.R
import java.io.Serializable

class CategoryFragmentToDravoRixAction(val model: WallpaperModel) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_dravoRixFragment

    /**
     * Stores the wallpaper under the key "model", preferring Parcelable over Serializable based on
     * the declared class. It throws when that class implements neither interface.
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
        } else if (other !is CategoryFragmentToDravoRixAction) {
            return false
        } else {
            return this.model == other.model
        }
    }

    /**
     * The hash comes only from the wallpaper, which matches the single-field equals above.
     */
    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    override fun toString(): String {
        return "ActionCategoryFragmentToDravoRixFragment(model=" + this.model + ")"
    }
}
