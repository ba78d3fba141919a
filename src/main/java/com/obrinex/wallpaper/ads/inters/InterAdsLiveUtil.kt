/*
 * Keeps one interstitial ad for the live flow, loading from AdMob and, when that load fails, from
 * Audience Network. loadAdMob begins the sequence, and its failure callback starts
 * loadFBInterstitial. Each network's ad sits in a private field that checkShow reads and that the
 * dismissal or failure callbacks clear. checkShow prefers AdMob, then a loaded Audience Network
 * ad, and reports LOADING while a load is pending or ERROR when nothing is available. Results from
 * the fallback arrive only on onResultInterAdFB, and no reload happens after an ad closes, so the
 * next ad needs another loadAdMob call.
 */
package com.obrinex.wallpaper.ads.inters

import android.app.Activity
import android.content.Context
import android.util.Log
import com.obrinex.project.extension.Constants
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterAdsLiveUtil(
    var context: Context
) {
    //region INTER AD
    /**
     * admob
     */
    private var intersAdmob: InterstitialAd? = null
    /**
     * True as soon as onAdLoaded stores an AdMob ad, and false again after dismissal or a failed
     * show.
     */
    private fun isAdsAdMob(): Boolean {
        if (intersAdmob != null) {
            return true
        }
        return false
    }

    private fun cleanAdsAdMob() {
        intersAdmob = null
    }
    /**
     * audience net work
     */
    private var intersAdFb: com.facebook.ads.InterstitialAd? = null
    /**
     * Becomes true only in the Audience Network onAdLoaded; the ad object exists from the start of
     * loading, so this flag is what marks it usable.
     */
    var onLoadedIntersAdFb: Boolean = false

    /**
     * Raised by loadAdMob and lowered only by an AdMob success or any Audience Network answer, so
     * it spans the fallback load as well.
     */
    var adsLoading: Boolean = false

    /**
     * Requires both the object and the loaded flag, which keeps a failed or still-loading Audience
     * Network ad from being shown.
     */
    private fun isAdsAdFb(): Boolean {
        if (intersAdFb != null && onLoadedIntersAdFb) {
            return true
        }
        return false
    }

    private fun cleanAdsFb() {
        intersAdFb = null
        onLoadedIntersAdFb = false
    }

    //endregion

    var onResultInterAdFB: ((Result, com.facebook.ads.InterstitialAd?) -> Unit)? = null

    var numberCheckShowInterBackInPreview = 0
    fun checkShow(
        activity: Activity,
        isBackFromPreview: Boolean,
        networkReconnected: Boolean
    ) {
        // For premium users this sends ERROR to the AdMob listener and returns without showing
        // anything.
        if (Constants.isPremium()) {
            onResultInterAdMob?.invoke(
                Result.ERROR, null
            )
            return
        }

        // admob first, then audience network, otherwise report a pending load
        if (isAdsAdMob()) {
            // Logs which branch ran under the tag TAGPOII, m1 for AdMob and m2 for Audience
            // Network.
            Log.d("TAGPOII", "m1")
            // With networkReconnected set, the ready ad is neither shown nor reported, and it
            // stays stored.
            if (!networkReconnected) intersAdmob?.show(activity)
        } else if (isAdsAdFb()) {
            Log.d("TAGPOII", "m2")
            if (!networkReconnected) {
                // If show throws, the ad is discarded so a later checkShow falls through to the
                // LOADING or ERROR branch.
                try {
                    intersAdFb?.show()
                } catch (e: Exception) {
                    cleanAdsFb()
                }
            }
        } else if (!isAdsAdMob() && !isAdsAdFb() && adsLoading) {
            // Example: AdMob failed and the Audience Network request has not answered yet, so
            // adsLoading is true and LOADING is reported.
            if (!networkReconnected) onResultInterAdMob?.invoke(
                Result.LOADING, null
            )
        } else {
            // With nothing ready and nothing loading, for example after both networks failed or
            // before any load, the caller gets ERROR unless networkReconnected is set.
            if (!networkReconnected) onResultInterAdMob?.invoke(
                Result.ERROR, null
            )
        }
    }

    /**
     * inter ad admob
     */
    var onResultInterAdMob: ((Result, InterstitialAd?) -> Unit)? = null
    fun loadAdMob() {
        if (Constants.isPremium()) return
        // Set before the asynchronous request so checkShow can tell a pending load from an empty
        // state.
        adsLoading = true

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            "YOUR_ADMOB_INTERSTITIAL_LIVE_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // After reporting ERROR to the AdMob listener, the Audience Network load is
                // started, and adsLoading remains true.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    cleanAdsAdMob()
                    onResultInterAdMob?.invoke(Result.ERROR, null)
                    loadFBInterstitial()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    adsLoading = false
                    intersAdmob = interstitialAd
                    // Attaches a new full-screen callback so the outcome of showing this ad is
                    // reported and the field is cleared.
                    intersAdmob!!.fullScreenContentCallback = fullScreenContentCallback()
                }
            })
    }

    /**
     * Returns a new callback object on each call; it acts on whatever ad intersAdmob holds.
     */
    fun fullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                super.onAdClicked()
                Constants.setClickAds(true)
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Constants.setShowAdsInter(false)
                // Clearing before COMPLETE means a listener reacting to COMPLETE already sees no
                // AdMob ad.
                cleanAdsAdMob()
                onResultInterAdMob?.invoke(Result.COMPLETE, null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                onResultInterAdMob?.invoke(Result.ERROR_SHOW, null)
                // ERROR_SHOW goes out while the failed ad is still stored, and it is cleared only
                // afterward.
                cleanAdsAdMob()
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Constants.setShowAdsInter(true)
            }
        }
    }

    /**
     * inter ad fb
     */
    fun loadFBInterstitial() {
        // Each call builds a new Audience Network ad object and replaces the previous one.
        if (Constants.isPremium()) return

        intersAdFb = com.facebook.ads.InterstitialAd(context, "YOUR_FB_INTERSTITIAL_LIVE_PLACEMENT_ID")

        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Constants.setShowAdsInter(true)
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Constants.setShowAdsInter(false)
                onResultInterAdFB?.invoke(Result.COMPLETE, null)
                // COMPLETE is sent before the ad and its loaded flag are cleared.
                cleanAdsFb()
            }

            // Ends the loading state but leaves the object in place; the loaded flag stays false,
            // so checkShow ignores it.
            override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                // Ad error callback
                adsLoading = false
                onResultInterAdFB?.invoke(Result.ERROR, null)
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                adsLoading = false
                onLoadedIntersAdFb = true
                // Sends LOADED with the ready ad, the only place this result is produced.
                onResultInterAdFB?.invoke(Result.LOADED, intersAdFb)
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Constants.setClickAds(true)
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // load the ad
        intersAdFb?.let {
            it.loadAd(
                it.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }
    }

    //region RESULT
    enum class Result {
        /**
         * LOADED comes only from Audience Network, COMPLETE after dismissal, ERROR from load
         * failures, premium users or an empty checkShow, ERROR_SHOW from AdMob, and LOADING from
         * checkShow.
         */
        LOADED,
        COMPLETE,
        ERROR,
        ERROR_SHOW,
        LOADING,
    }
    //endregion
}
