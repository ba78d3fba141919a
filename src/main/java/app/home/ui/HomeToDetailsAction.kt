/*
 * Builds navigation from the home fragment to the details fragment with two arguments, a
 * BaseTypeApi and a WallpaperModel. getArguments places both in one Bundle, each stored by
 * whichever of Parcelable or Serializable its declared class implements.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import androidx.navigation.NavDirections
import java.io.Serializable

public data class HomeToDetailsAction(
  public val typeApi: BaseTypeApi,
  public val model: WallpaperModel,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_homeFragment_to_detailsFragment

  @SuppressLint("RestrictedApi")
  public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        // The key is "typeApiModel", not the property name typeApi, so the receiving side must
        // read that key.
        result.putParcelable("typeApiModel", this.typeApi as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        result.putSerializable("typeApiModel", this.typeApi as Serializable)
      } else {
        throw UnsupportedOperationException(BaseTypeApi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The model is handled only after typeApi succeeds, so an unsupported BaseTypeApi throws
      // before the model is added.
      if (Parcelable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WallpaperModel::class.java)) {
        result.putSerializable("model", this.model as Serializable)
      } else {
        throw UnsupportedOperationException(WallpaperModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The label typeApiModel follows the Bundle key rather than the property name.
   */
  public override fun toString(): String =
    "ActionHomeFragmentToDetailsFragment(typeApiModel=$typeApi, model=$model)"
}
