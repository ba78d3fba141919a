/*
 * Navigation directions that reopen the details screen on itself, packing the source type and the
 * wallpaper into a Bundle under the keys typeApiModel and model. getArguments picks how each value
 * is stored from its declared class, not from the runtime object, so every call takes the same
 * branch.
 */
package app.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

data class DetailsSelfAction(
    val typeApiModel: BaseTypeApi,
    val model: WallpaperModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_detailsFragment_self

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable; if the class implements neither, the call throws before any bundle is
            // returned.
            if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
            } else {
                throw UnsupportedOperationException(BaseTypeApi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Same rule and order as above, applied to the wallpaper model.
            if (Parcelable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(WallpaperModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String = "ActionDetailsFragmentSelf(typeApiModel=$typeApiModel, model=$model)"
}
