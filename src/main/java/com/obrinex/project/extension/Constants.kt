/*
 * Holds process-wide mutable values shared by the screens: pager positions, category ids, asset
 * paths, preference keys, and UI and ad flags. Every member is a var in the companion object, so
 * any caller can read or change it. All values return to these defaults when the process restarts.
 * The premium flag is not stored here but forwarded to AppConfig.
 */
package com.obrinex.project.extension

import app.ui.util.AppConfig

/**
 * The older version's process-wide values (tab positions, category ids, keys and ad/rating
 * flags). Written from its callers: every flag read under an "is" name and a plain name
 * (isShowAdsLive / showAdsLive / setShowAdsLive()) is one value.
 */
class Constants {
    companion object {
        // Main pager positions, in the order of PagerAdapter's titles (0..9, no repeats).
        var TAB_RECOMMEND_FRAGMENT = 0
        var TAB_LIVE_FRAGMENT = 1
        var TAB_DIGITAL_ART_FRAGMENT = 2
        var TAB_ANIMAL_FRAGMENT = 3
        var TAB_NATURE_FRAGMENT = 4
        var TAB_BLACK_WHITE_FRAGMENT = 5
        var TAB_CITY_SCAPE_FRAGMENT = 6
        var TAB_ABSTRACT_FRAGMENT = 7
        var TAB_FAVORITE_FRAGMENT = 8
        var TAB_CATEGORY_FRAGMENT = 9
        // No pager page has this position.
        var HOME_FRAGMENT = 10

        // The six onboarding picks load like the category tabs they replace.
        var TAB_1 = TAB_DIGITAL_ART_FRAGMENT
        /**
         * Each TAB_n copies its position once, when the companion is initialised; changing
         * TAB_ABSTRACT_FRAGMENT later leaves TAB_2 at 7.
         */
        var TAB_2 = TAB_ABSTRACT_FRAGMENT
        var TAB_3 = TAB_ANIMAL_FRAGMENT
        var TAB_4 = TAB_NATURE_FRAGMENT
        var TAB_5 = TAB_BLACK_WHITE_FRAGMENT
        var TAB_6 = TAB_CITY_SCAPE_FRAGMENT

        var CATEGORY_ID_LIVE = 53
        var CATEGORY_ID_DIGITAL_ART = 23
        var CATEGORY_ID_NATURE = 10
        var CATEGORY_ID_ANIMAL = 11
        var CATEGORY_ID_CITY_SCAPE = 12
        var CATEGORY_ID_BLACK_WHITE = 13
        var CATEGORY_ID_ABSTRACT = 14
        /**
         * The favourite id 20000 and the offline id 10000 lie far above the listed category ids,
         * 10 to 53, so they cannot clash with them.
         */
        var FAVORITE_CATEGORY_ID = 20000

        // Bundled offline wallpapers: assets/offline_wallpaper/wallpaper_offline_<n>.jpg.
        var PATH_ASSETS = "file:///android_asset/"
        var PATH_ASSETS_OFFLINE_WALLPAPER = "offline_wallpaper/"
        var MIME_TYPE = "image/jpeg"
        var OFFLINE_CATEGORY_ID = 10000
        var OFFLINE_CATEGORY_NAME = "Offline"
        var PRICE_TYPE = "free"

        var BEARER = "Bearer"
        var APP_SETTING = 112
        var SAVE_DIR = "/DCIM/4k Wallpaper From Publisher"
        var DEVICE_XIAOMI = "XIAOMI"
        var DEVICE_VIVO = "VIVO"

        // Preference and extra keys.
        var TIME_USED_APP = "TIME_USED_APP"
        var NAME_CATEGORIES = "NAME_CATEGORIES"
        var NAME_TAG = "NAME_TAG"
        var TEXT_USER_SEARCH = "TEXT_USER_SEARCH"

        /**
         * Both prices stay empty until a caller stores one.
         */
        var price_buy = ""
        var price_sale_off = ""

        // The premium state is the program's one flag (billing answers unpaid).
        @get:JvmName("getIsPremium") @set:JvmName("setIsPremium")
        var isPremium by AppConfig::isPremium
        fun isPremium() = isPremium
        /**
         * Java callers reach this as putPremium.
         */
        @JvmName("putPremium") fun setPremium(value: Boolean) { isPremium = value }

        var isApplovin = false
        /**
         * The property getter already takes the JVM name isApplovin, so Java callers reach this
         * function as isApplovinNow.
         */
        @JvmName("isApplovinNow") fun isApplovin() = isApplovin

        var isClickAds = false
        @JvmName("putClickAds") fun setClickAds(value: Boolean) { isClickAds = value }

        var showAdsInter = false
        /**
         * InterAdsUtilCommon calls this with true when an interstitial shows and with false when
         * it is dismissed.
         */
        @JvmName("putShowAdsInter") fun setShowAdsInter(value: Boolean) { showAdsInter = value }

        var showAdsClick = false
        /**
         * Delegates to showAdsClick, so both names read and write one value. Its setter is renamed
         * setIsShowAdsClick because showAdsClick's own setter holds setShowAdsClick, and for the
         * same reason the function below becomes putShowAdsClick.
         */
        @set:JvmName("setIsShowAdsClick") var isShowAdsClick by Companion::showAdsClick
        @JvmName("putShowAdsClick") fun setShowAdsClick(value: Boolean) { showAdsClick = value }

        var showAdsLive = false
        @set:JvmName("setIsShowAdsLive") var isShowAdsLive by Companion::showAdsLive
        @JvmName("putShowAdsLive") fun setShowAdsLive(value: Boolean) { showAdsLive = value }

        var showRate = false
        @set:JvmName("setIsShowRate") var isShowRate by Companion::showRate
        @JvmName("putShowRate") fun setShowRate(value: Boolean) { showRate = value }

        var showAdsSet = false
        @set:JvmName("setIsShowAdsSet") var isShowAdsSet by Companion::showAdsSet

        var showAdsWhenSet = false
        @set:JvmName("setIsShowAdsWhenSet") var isShowAdsWhenSet by Companion::showAdsWhenSet

        var showAdsToRate = false
        @set:JvmName("setIsShowAdsToRate") var isShowAdsToRate by Companion::showAdsToRate

        var resetBoarding = false
        @set:JvmName("setIsResetBoarding") var isResetBoarding by Companion::resetBoarding

        var click = false
        /**
         * Same pairing: isClick and click share one value.
         */
        @set:JvmName("setIsClick") var isClick by Companion::click

        var isChooseItem = false
        @JvmName("putChooseItem") fun setChooseItem(value: Boolean) { isChooseItem = value }

        var iShowAdsSplash = false
        var isBoarding = false
        var isChooseImage = false
        var isDownLoadOrSet = false
        var isSetSuccess = false
        var isSetting = false
        var isShowOpenAds = false
        var screenIap = false
        /**
         * A plain counter that starts at 0, with no bound or reset here.
         */
        var countClick = 0
    }
}
