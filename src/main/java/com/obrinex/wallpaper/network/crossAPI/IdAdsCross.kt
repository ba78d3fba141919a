/*
 * Groups four ad id string constants in an object, so they are read as IdAdsCross.NAME.
 */
package com.obrinex.wallpaper.network.crossAPI

object IdAdsCross {
    const val ID_CROSS_MORE_APP = "YOUR_CROSS_AD_ID_MORE_APP"
    const val ID_CROSS_MAIN = "YOUR_CROSS_AD_ID_MAIN"
    const val ID_CROSS_CATEGORY = "YOUR_CROSS_AD_ID_CATEGORY"
    const val ID_CROSS_PREVIEW = "YOUR_CROSS_AD_ID_PREVIEW"
}
