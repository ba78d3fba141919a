/*
 * Provides the navigation action from the category screen to the details screen. It pairs the
 * action's resource id with a Bundle that carries the BaseTypeApi model under the key
 * typeApiModel. The private constructor and private action class leave the companion factory as
 * the only way to get one, returned as a plain NavDirections.
 */
package com.obrinex.wallpaper.background.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

class CategoryFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal models compare equal.
   */
  private data class ActionCategoryFragmentToDetailsFragment(
    val typeApiModel: BaseTypeApi
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_detailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // As in CategoryFragmentArgs, Parcelable is tried before Serializable. A model implementing
      // neither throws UnsupportedOperationException when navigation asks for the arguments.
      if (Parcelable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        result.putParcelable("typeApiModel", this.typeApiModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseTypeApi::class.java)) {
        result.putSerializable("typeApiModel", this.typeApiModel as Serializable)
      } else {
        throw UnsupportedOperationException(BaseTypeApi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCategoryFragmentToDetailsFragment(typeApiModel: BaseTypeApi): NavDirections =
        ActionCategoryFragmentToDetailsFragment(typeApiModel)
  }
}
