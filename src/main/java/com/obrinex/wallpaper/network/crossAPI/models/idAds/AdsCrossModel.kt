package com.obrinex.wallpaper.network.crossAPI.models.idAds

/**
 * Body of the cross-ads endpoint: one ad slot (Data) holding the page of apps to promote.
 */
data class AdsCrossModel(
    val data: Data
)
