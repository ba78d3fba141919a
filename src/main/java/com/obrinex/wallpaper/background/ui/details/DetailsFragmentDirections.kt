/*
 * Builds the NavDirections for the navigation actions that leave the details screen. One action
 * navigates to the details destination again and carries a new BaseTypeApi. The other,
 * action_detailsFragment_to_iapFragment, carries nothing. The private constructor leaves the
 * companion's factory functions as the only way to get these objects.
 */
package com.obrinex.wallpaper.background.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import java.io.Serializable

class DetailsFragmentDirections private constructor() {
    /**
     * The argument goes under the same "typeApiModel" key that DetailsFragmentArgs.fromBundle
     * reads, so the details screen that opens can decode it.
     */
    private data class ActionDetailsFragmentSelf(
        val typeApiModel: BaseTypeApi
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailsFragment_self

        /**
         * This silences the warning on the casts below, because only one of those casts runs,
         * depending on which interface BaseTypeApi implements.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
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
        fun actionDetailsFragmentSelf(typeApiModel: BaseTypeApi): NavDirections =
                ActionDetailsFragmentSelf(typeApiModel)

        /**
         * ActionOnlyNavDirections supplies an empty arguments Bundle.
         */
        fun actionDetailsFragmentToIapFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_detailsFragment_to_iapFragment)
    }
}
