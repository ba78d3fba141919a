/*
 * Describes navigation from the set-up success screen to the details screen. It carries a
 * recommendation type and a wallpaper model. getArguments packs both values into a Bundle under
 * the keys typeApiModel and model, using Parcelable or Serializable. equals and hashCode both
 * depend on these two values, so actions with equal arguments compare as equal.
 */
package ui.setupsuccess.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import java.io.Serializable

class ActionSetUpSuccessToDetails(
    typeApiModel: TypeApiRecommend,
    val model: WallpaperModel
) : NavDirections {
    /**
     * The constructor accepts only TypeApiRecommend, but the stored property is widened to
     * BaseTypeApi. Argument packing therefore inspects the base type.
     */
    val typeApiModel: BaseTypeApi = typeApiModel

    override fun getActionId(): Int = R.id.action_setUpSuccessFragment_to_detailsFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check uses the declared class BaseTypeApi, not the runtime instance. If
            // BaseTypeApi itself implements neither interface, every call throws, even when the
            // actual subclass would qualify.
            if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
                result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BaseTypeApi::
                    class.java.name + " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            // The model follows the same rule. If this branch throws, the typeApiModel entry has
            // already been written into the discarded Bundle.
            if (Parcelable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WallpaperModel::
                    class.java.name + " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSetUpSuccessToDetails) return false
        if (this.typeApiModel != other.typeApiModel) return false
        if (this.model != other.model) return false
        return true
    }

    /**
     * The two hashes are combined with the usual multiplier of 31. This covers exactly the fields
     * that equals compares, so the two methods stay consistent.
     */
    override fun hashCode(): Int {
        var result = typeApiModel.hashCode()
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionSetUpSuccessFragmentToDetailsFragment(typeApiModel=$typeApiModel, model=$model)"
}
