package com.obrinex.wallpaper.background.network.data.model

/**
 * Remote config "config_in_app_update" (JSON): version codes that get a flexible or an immediate
 * in-app update. Either list may be missing (null).
 */
data class ConfigInAppUpdateModel(
    val listFlexible: List<Int>? = null,
    val listImmediate: List<Int>? = null
)
