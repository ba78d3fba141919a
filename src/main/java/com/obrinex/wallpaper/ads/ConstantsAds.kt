/*
 * Groups the ad unit IDs the app uses as compile-time string constants: interstitial and app-open
 * units, then banner units for the main, preview and category-list screens, one set per ad network
 * prefix.
 */
package com.obrinex.wallpaper.ads

/**
 * The constants sit in the interface's companion object, so callers read them as ConstantsAds.NAME
 * without an instance.
 */
interface ConstantsAds {
    companion object {
        const val ID_GAMOB_INTERS = "YOUR_GAM_INTERS_ID"
        const val ID_AD_MOB_INTERS = "YOUR_ADMOB_INTERS_ID"
        const val ID_AD_MOB_BACK_INTERS = "YOUR_ADMOB_BACK_INTERS_ID"
        const val ID_AD_MOB_OPEN_APP_SPLASH = "YOUR_ADMOB_OPEN_APP_SPLASH_ID"
        const val ID_AD_MOB_OPEN_BACK_APP = "YOUR_ADMOB_OPEN_BACK_APP_ID"


        const val ID_FAN_BANNER_MAIN = "YOUR_FAN_BANNER_MAIN_ID"
        /**
         * Same value as ID_AD_MOB_BANNER_MAIN, so both names load the same unit.
         */
        const val ID_GA_MOB_BANNER_MAIN = "YOUR_ADMOB_BANNER_MAIN_ID"
        const val ID_FAN_BANNER_PREVIEW = "YOUR_FAN_BANNER_PREVIEW_ID"
        const val ID_FAN_BANNER_CATEGORY_LIST = "YOUR_FAN_BANNER_CATEGORY_LIST_ID"

        const val ID_AD_MOB_BANNER_MAIN = "YOUR_ADMOB_BANNER_MAIN_ID"
        const val ID_AD_MOB_BANNER_PREVIEW = "YOUR_ADMOB_BANNER_PREVIEW_ID"
        const val ID_AD_MOB_BANNER_CATEGORY_LIST = "YOUR_ADMOB_BANNER_CATEGORY_LIST_ID"

        const val ID_GA_MOB_BANNER_PREVIEW = "YOUR_GAM_BANNER_PREVIEW_ID"
        const val ID_GAMOB_MOB_BANNER_CATEGORY_LIST = "YOUR_GAM_BANNER_CATEGORY_LIST_ID"
        const val ID_FAN_BANNER_INTERS = "YOUR_FAN_INTERS_ID"
        const val ID_FAN_BANNER_INTERS_LIVE = "YOUR_FAN_INTERS_LIVE_ID"
        const val ID_FAN_BANNER_INTERS_BACK = "YOUR_FAN_INTERS_BACK_ID"

        /**
         * The LIVE interstitial IDs for each network sit next to ID_FAN_BANNER_INTERS_LIVE above.
         */
        const val ID_GA_MOB_INTERS_LIVE = "YOUR_GAM_INTERS_LIVE_ID"
        const val ID_AD_MOB_INTERS_LIVE = "YOUR_ADMOB_INTERS_LIVE_ID"
    }
}
