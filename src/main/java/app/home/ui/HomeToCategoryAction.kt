/*
 * Describes navigation from the home fragment to the category fragment with one CategoriesModel
 * argument. The navigation component uses getActionId to choose the route and getArguments to get
 * the Bundle, where the model is stored under "categoryModel".
 */
package app.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import androidx.navigation.NavDirections
import java.io.Serializable

public data class HomeToCategoryAction(
  public val categoryModel: CategoriesModel,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_homeFragment_to_categoryFragment

  @SuppressLint("RestrictedApi")
  public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check uses the declared class, so every instance takes the same branch, and Parcelable
      // wins when both interfaces are implemented.
      if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        result.putParcelable("categoryModel", this.categoryModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        result.putSerializable("categoryModel", this.categoryModel as Serializable)
      } else {
        // Thrown only if CategoriesModel implements neither interface, which would make every call
        // fail.
        throw UnsupportedOperationException(CategoriesModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
    "ActionHomeFragmentToCategoryFragment(categoryModel=$categoryModel)"
}
