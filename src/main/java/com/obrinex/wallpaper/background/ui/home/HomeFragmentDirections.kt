/*
 * Builds the navigation requests the home screen uses to reach the category, search, details,
 * onboarding and purchase destinations. Callers use the companion factory functions, which hide
 * the private NavDirections classes. Each request pairs an action id from R with a Bundle whose
 * fixed string keys the destination reads back. Search and purchase carry no arguments.
 */
package com.obrinex.wallpaper.background.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * Keeps the chosen category until navigation asks for its arguments. Because it is a data class,
   * two requests with equal models compare equal.
   */
  private data class ActionHomeFragmentToCategoryFragment(
    val categoryModel: CategoriesModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_categoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check uses the declared class, not the runtime object, so the branch is fixed by how
      // CategoriesModel is written. Parcelable wins if the class is both Parcelable and
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        // The key must match the argument name the category destination reads.
        result.putParcelable("categoryModel", this.categoryModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesModel::class.java)) {
        result.putSerializable("categoryModel", this.categoryModel as Serializable)
      } else {
        // This is thrown when getArguments runs during navigation, not when the request is built.
        throw UnsupportedOperationException(CategoriesModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHomeFragmentToDetailsFragment(
    val typeApiModel: BaseTypeApi
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_detailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same pattern as the category action, stored under the key "typeApiModel".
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

  private data class ActionHomeFragmentToOnBoardingFragment(
    val isFromSplash: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_onBoardingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The flag is always put, so the destination sees false when the caller leaves the default.
      result.putBoolean("isFromSplash", this.isFromSplash)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToCategoryFragment(categoryModel: CategoriesModel): NavDirections =
        ActionHomeFragmentToCategoryFragment(categoryModel)

    /**
     * Action-only directions give the destination an empty argument bundle.
     */
    fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    fun actionHomeFragmentToDetailsFragment(typeApiModel: BaseTypeApi): NavDirections =
        ActionHomeFragmentToDetailsFragment(typeApiModel)

    fun actionHomeFragmentToOnBoardingFragment(isFromSplash: Boolean = false): NavDirections =
        ActionHomeFragmentToOnBoardingFragment(isFromSplash)

    fun actionHomeFragmentToIapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_iapFragment)
  }
}
