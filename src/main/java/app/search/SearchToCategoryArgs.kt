/*
 * Describes the navigation from the search screen to the category screen, carrying one category
 * model in the argument bundle under the key "categoryModel".
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class SearchToCategoryArgs(
  public val categoryModel: CategoriesModel
) : NavDirections {

  public override fun getActionId(): Int = R.id.action_searchFragment_to_categoryFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // These checks test the declared class, not the instance, so Parcelable wins when
      // CategoriesModel implements both interfaces, and every call takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        result.putParcelable("categoryModel", this.categoryModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        result.putSerializable("categoryModel", this.categoryModel as Serializable)
      } else {
        // Thrown only when the arguments are built, not when this object is created.
        throw UnsupportedOperationException(CategoriesModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
    "ActionSearchFragmentToCategoryFragment(categoryModel=" + categoryModel + ")"
}
