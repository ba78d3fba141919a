/*
 * Collects app-wide flags, counters, fixed codes, display strings and subscription product IDs in
 * one singleton object that any code in the process can read and change. Most members are var, so
 * their values can change at runtime, while the const val members are compile-time constants. The
 * premium flag is not stored here but forwarded to AppConfig. FileExtension builds its save folder
 * from SAVE_DIR, and NotifyExtension uses CHANNEL_ID for its channel and notifications.
 */
package com.obrinex.wallpaper.background.extension

import app.ui.util.AppConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

object Constants {

    var isShowSplash = false
    var isBlockShowAdsOpenApp = false
    var isShowAds = false
    var isShowMoreApp = false
    /**
     * Delegates to the AppConfig.isPremium property, so every read and write of premium goes to
     * AppConfig, and isPremium() returns that same value.
     */
    var premium by AppConfig::isPremium
    fun isPremium() = premium
    var isClickAds = false
    var showIAP = false
    var isForever = false
    var isCheckPermission = false
    var showInterFistClick = 0
    var countShowDetails = 0
    var showUnLockActivity = false

    var showInter = false

    const val STORAGE_PERMISSION = 10000
    var STORAGE_PERMISSION_GO_TO_SETTING = 20000
    var APP_SETTING = 112
    const val DATA_TYPE = "text/plain"
    const val MAIL_TYPE = "text/email"
    var EMAIL_FEEDBACK = "wallpaper@publisher.example"
    var LINK_POLICY = "https://policy.publisher.example/privacy-policy/wallpaper"
    var LINK_APP_IN_STORE = "https://play.google.com/store/apps/details?id="
    var LINK_POLICY_IN_HOUSE = "https://policy.publisher.example/inhouse-ads"
    var PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id="
    const val LINK_CROSS_APPLOCK =
        "http://app.appsflyer.com/com.publisher.applockfingerprint?pid=cross_from_wallpaper_settingclick_to_applock&af_siteid=Wallpaper"
    const val LINK_CROSS_VOLUME_BOOSTER =
        "http://app.appsflyer.com/com.publisher.volumebooster.sound.speaker.booster?pid=cross_from_wallpaper_settingclick_to_volumebooster&af_siteid=Wallpaper"

    var INTENT_SCREEN_OFF = "android.intent.action.SCREEN_OFF"

    var INTENT_SCREEN_ON = "android.intent.action.SCREEN_ON"
    /**
     * Both channel-creating functions and both notification builders in NotifyExtension use this
     * ID, so they all refer to one channel.
     */
    const val CHANNEL_ID = "AppLockChanel"

    const val NOTIFY_ID = 123

    /**
     * Null until some caller stores an interstitial ad here, so readers must handle null.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * getPathExternal appends this to the external storage root, so it must begin with a slash.
     */
    var SAVE_DIR = "/DCIM/4k Wallpaper From Publisher"

    var DEVICE_XIAOMI = "XIAOMI"
    var DEVICE_VIVO = "VIVO"

    var CATEGORY_ID_LIVE = 53
    var CATEGORY_ID_COOL = 54
    var CATEGORY_ID_DIGITAL_ART = 23

    var LIVE = "LIVE"
    var COOL = "Cool"
    var DIGITAL_ART = "Digital Art"

    /**
     * The tab indices are distinct values from 0 to 5, and CATEGORY_FRAGMENT uses -1, which lies
     * outside that range.
     */
    var TAB_HOME_FRAGMENT = 0
    var TAB_ON_BOARDING_1 = 1
    var TAB_ON_BOARDING_2 = 2
    var TAB_ON_BOARDING_3 = 3
    var TAB_CATEGORY_FRAGMENT = 4
    var TAB_SETTING_FRAGMENT = 5
    var CATEGORY_FRAGMENT = -1
    var PATH_ASSETS = "file:///android_asset/"

    var FAVORITE_CATEGORY_ID = 20000
    var VIEW_TYPE_WALLPAPER_LIVE = 2
    var VIEW_TYPE_WALLPAPER = 1

    //Setup Subscribe
    const val wallpaper_premium_sub_06_07_23: String = "wallpaper_premium_sub_06.07.23"
    const val remove_ads_lifetime: String = "remove_ads_lifetime"
    const val remove_ads_lifetime19: String = "remove_ads_lifetime19.99"
    const val monthly_060723: String = "monthly-060723"
    const val yearly_060723: String = "yearly-060723"
    /**
     * Empty until set at runtime.
     */
    var plan = ""
    var skuPlan = ""
    /**
     * The prices are kept as strings, not numbers.
     */
    var PRICE_MONTHLY_NEW = "1.00"
    var PRICE_YEARLY_NEW = "8.00"
    var PRICE_CURRENCY_CODE = "USD"
    var PRICE_PRO_LIFE_TIME = "10.00"
    var skuPurchaseToken = ""
}
