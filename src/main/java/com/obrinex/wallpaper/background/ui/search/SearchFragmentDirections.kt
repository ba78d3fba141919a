/*
 * Builds navigation actions from the search screen to the details and category screens, each
 * carrying one model argument. Callers use the companion factories, which return private data
 * classes implementing NavDirections. The navigation controller then reads getActionId for the
 * action and getArguments for a Bundle that is built on each call. The receiving screen must read
 * each model under the same fixed key and with the matching Parcelable or Serializable type.
 */
package com.obrinex.wallpaper.background.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  companion object {
    public fun actionSearchFragmentToDetailsFragment(typeApiModel: BaseTypeApi): NavDirections =
        ActionSearchFragmentToDetailsFragment(typeApiModel)

    public
        fun actionSearchFragmentToCategoryFragment(categoryModel: CategoriesModel): NavDirections =
        ActionSearchFragmentToCategoryFragment(categoryModel)
  }

  /**
   * Being a data class, two actions holding equal models compare equal.
   */
  private data class ActionSearchFragmentToDetailsFragment(
    public val typeApiModel: BaseTypeApi,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment_to_detailsFragment

    /**
     * Silences the cast warning; each cast below is reached only after its matching
     * isAssignableFrom check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The check runs at runtime on the declared class. Parcelable is tried first and
        // Serializable second, and a type with neither fails when arguments are requested, not
        // when the action is created.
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

  private data class ActionSearchFragmentToCategoryFragment(
    public val categoryModel: CategoriesModel,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment_to_categoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Same order as in the details action, stored under the key categoryModel.
        if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
          result.putParcelable("categoryModel", this.categoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
          result.putSerializable("categoryModel", this.categoryModel as Serializable)
        } else {
          throw UnsupportedOperationException(CategoriesModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
