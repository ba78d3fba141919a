package com.obrinex.wallpaper.background.util

/**
 * How often the ad slot called name shows: on every frequency-th call, or at once when
 * immediateShow. Read as JSON from the "listAdsConfig" preference.
 */
data class AdsConfig(
    val name: String = "",
    val frequency: Int = 1,
    val immediateShow: Boolean = false
)
