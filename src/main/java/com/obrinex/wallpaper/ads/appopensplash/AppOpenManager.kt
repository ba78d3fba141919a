/*
 * Loads one AdMob app-open ad and shows it later, telling an optional observer when the app can
 * move on. load stores the ad through its load callback, and show reads that stored ad. If no ad
 * is held yet, show reports completion at once, so load must have succeeded before show displays
 * anything. isShowAds and isLoadedAds can only be changed inside this class.
 */
package com.obrinex.wallpaper.ads.appopensplash

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(
    var context: Context,
) {
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var isShowAds: Boolean = false
        private set
    /**
     * Starts true, so it reads as loaded before any load finishes; only a failed load sets it
     * false.
     */
    var isLoadedAds: Boolean = true
        private set


    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * True after a successful load until a failed load clears the ad; show branches on it.
     */
    val isAppOpenAds: Boolean
        get() = appOpenAd != null

    fun load(context: Context, idAds: String) {
        // A new callback is made on each call, and whichever load finishes last decides appOpenAd.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@AppOpenManager.appOpenAd = appOpenAd
                this@AppOpenManager.isLoadedAds  = true
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                this@AppOpenManager.isLoadedAds  = false
                appOpenAd = null
            }
        }
        AppOpenAd.load(context, idAds, getAdRequest(),
            1 , loadCallback!!)
    }

    /**
     * The observer is completed either at once when no ad is held, or later when the shown ad is
     * dismissed or fails to show.
     */
    fun show(activity: Activity, observerAppOpenparam: ObserverAppOpen?) {
        if (!isAppOpenAds) {
            if (observerAppOpenparam != null) {
                observerAppOpenparam.onAppOpenComplete()
            }
            return
        }
        // Set before showing so that dismissal and show failure both reach the observer.
        appOpenAd?.fullScreenContentCallback = (object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                if (observerAppOpenparam != null) observerAppOpenparam.onAppOpenComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                observerAppOpenparam?.onAppOpenComplete()
            }
        })
        // Set before showing and never reset in this class, so it stays true after the first show
        // attempt.
        isShowAds = true
        appOpenAd!!.show(activity)
    }

    interface ObserverAppOpen {
        fun onAppOpenComplete()
    }
}
