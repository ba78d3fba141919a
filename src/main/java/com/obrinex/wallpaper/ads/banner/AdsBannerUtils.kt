/*
 * Loads one AdMob anchored adaptive banner sized to the screen width and hands the loaded AdView
 * to a callback. loadBannerAdmob sets isLoadingAds and builds the view and the request. It then
 * applies a request configuration and reports the outcome through an AdListener. Clicks are
 * recorded through Constants.setClickAds.
 */
package com.obrinex.wallpaper.ads.banner

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import com.obrinex.project.extension.Constants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class AdsBannerUtils(var context: Context) {
    /**
     * Set true when a load starts and cleared only when a load succeeds.
     */
    var isLoadingAds: Boolean = false
    /**
     * Converts the screen width from pixels to dp, because the adaptive size call takes dp; for
     * example, 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private fun getAdSize(activity: Activity): AdSize? {
        // Determine the screen width to use for the ad width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun loadBannerAdmob(activity : Activity, id: String,onLoaded: (AdView) -> Unit,onLoadFailure: () -> Unit) {
        isLoadingAds = true
        // The list is empty, so the configuration below marks no device as a test device.
        val testDeviceIds: MutableList<String> = ArrayList()
        val mAdView = AdView(activity)
        val adSize = getAdSize(activity)
        if (adSize != null) {
            mAdView.setAdSize(adSize)
        }
        mAdView.adUnitId = id
        val adRequest = AdRequest.Builder().build()
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // MobileAds.setRequestConfiguration applies process-wide, so this setting affects every
        // later AdMob request, not just this banner.
        MobileAds.setRequestConfiguration(configuration)
        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                Constants.setClickAds(true)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Log.i("banner_debug", "Line 44 onAdFailedToLoad in AdsBannerUtils.kt: $p0")
                onLoadFailure.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The callback runs before isLoadingAds is cleared, so the flag still reads true
                // inside onLoaded.
                onLoaded.invoke(mAdView)
                isLoadingAds = false
            }
        }
        mAdView.loadAd(adRequest)
    }
}
