/*
 * Routes a Resource<DataX> result to the preview activity. On success it passes the data to
 * setUpViewLayoutCross, and on error it hides two layouts.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX

internal class PreviewResourceHandler(private val activity: PreviewActivity) {
    fun handle(resource: Resource<DataX>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Success with null data returns early and leaves the views as they are.
                val data = resource.data ?: return
                activity.setUpViewLayoutCross(data)
            }

            // Any status other than SUCCESS or ERROR changes nothing.
            Status.ERROR -> {
                val binding = activity.binding ?: return
                binding.layoutCross.gone()
                binding.layoutBannerAdsOutPreview.gone()
            }

            else -> Unit
        }
    }
}
