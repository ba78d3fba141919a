/*
 * Routes a DataX Resource into MainActivity's views. On SUCCESS with non-null data,
 * setUpViewLayoutCross builds the layout. On ERROR, layoutCross and layoutBannerAdsOut are hidden.
 * Any other status, or success with null data, leaves the views unchanged.
 */
package com.obrinex.wallpaper.ui.activity.main

import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX

internal fun MainActivity.handleCrossResource(resource: Resource<DataX>) {

    when (resource.status) {
        Status.SUCCESS -> {
            resource.data?.let {
                setUpViewLayoutCross(it)
            }
        }
        Status.ERROR -> {
            binding?.apply {
                layoutCross.gone()
                layoutBannerAdsOut.gone()
            }
        }
        else -> {
        }
    }
}
