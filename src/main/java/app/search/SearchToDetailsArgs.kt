/*
 * Describes the navigation from search to the details screen, putting a BaseTypeApi under
 * "typeApiModel" and a WallpaperModel under "model" in the argument bundle. Each value is stored
 * by the same Parcelable-then-Serializable rule, applied to each declared class on its own.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable
import androidx.navigation.NavDirections

data class SearchToDetailsArgs(
  public val typeApiModel: BaseTypeApi,
  public val model: WallpaperModel
) : NavDirections {

  public override fun getActionId(): Int = R.id.action_searchFragment_to_detailsFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The check uses the declared type BaseTypeApi, so a subclass instance is stored through
      // whichever interface the base type implements.
      if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
      } else {
        throw UnsupportedOperationException(BaseTypeApi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // If typeApiModel was already stored but WallpaperModel fits neither branch, the exception
      // below discards the partly filled bundle.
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
   * The text names the navigation action, not this class, giving for example
   * ActionSearchFragmentToDetailsFragment(typeApiModel=..., model=...).
   */
  public override fun toString(): String =
    "ActionSearchFragmentToDetailsFragment(typeApiModel=" + typeApiModel + ", model=" + model + ")"
}
