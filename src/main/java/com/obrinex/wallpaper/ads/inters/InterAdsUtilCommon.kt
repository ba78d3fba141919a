/*
 * Keeps one interstitial from each of two Google Mobile Ads units in shared slots, and lets
 * callers hang show callbacks on whichever one is loaded. The callback attached by callBackAdmob
 * or callBackGamob clears its own slot when the ad shows or fails to show. It also recomputes
 * isLoadAdmob from the AdMob slot, so the flag follows whether an AdMob ad is still held.
 */
package com.obrinex.wallpaper.ads.inters

import android.app.Activity
import com.obrinex.project.extension.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The shared interstitials (AdMob, then Ad Manager) that the list screens show before opening a
 * wallpaper; InterAdsUtilCommonLive / InterAdsUtilCommonSplash are its siblings. init (from the
 * splash) loads both; a shown ad is dropped, so each show needs a new load.
 */
object InterAdsUtilCommon {
    var intersAdmob: InterstitialAd? = null
    var intersGamob: InterstitialAd? = null
    /**
     * True after an AdMob load succeeds and false after one fails; the callbacks reset it from
     * whether intersAdmob is non-null. The Ad Manager slot has no such flag.
     */
    var isLoadAdmob = false

    /**
     * Starts both loads without waiting; either may finish first, and a failure leaves its slot
     * null.
     */
    fun init(activity: Activity) {
        loadAdmob(activity)
        loadGamob(activity)
    }

    /**
     * Attaches the callbacks to the current intersAdmob; with none loaded neither lambda runs.
     */
    fun callBackAdmob(actionOnDismissed: () -> Unit, actionOnFailed: () -> Unit) {
        intersAdmob?.fullScreenContentCallback = callBack({ intersAdmob = null }, actionOnDismissed, actionOnFailed)
    }

    fun callBackGamob(actionOnDismissed: () -> Unit, actionOnFailed: () -> Unit) {
        intersGamob?.fullScreenContentCallback = callBack({ intersGamob = null }, actionOnDismissed, actionOnFailed)
    }

    /**
     * drop names the slot to clear, so one builder serves both units. Example: an Ad Manager ad
     * shows, drop clears intersGamob, and on dismiss isLoadAdmob stays true if an AdMob ad is
     * still loaded.
     */
    private fun callBack(drop: () -> Unit, actionOnDismissed: () -> Unit, actionOnFailed: () -> Unit) =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.setShowAdsInter(false)
                // The slot was already cleared when the ad showed, so after an AdMob ad is
                // dismissed this is false.
                isLoadAdmob = intersAdmob != null
                actionOnDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                drop()
                isLoadAdmob = intersAdmob != null
                actionOnFailed.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Constants.setShowAdsInter(true)
                drop()
            }

            override fun onAdClicked() {
                Constants.setClickAds(true)
            }
        }

    /**
     * There is no in-flight guard: two calls send two requests, and a later failure clears
     * intersAdmob even if an earlier load filled it.
     */
    fun loadAdmob(activity: Activity) {
        InterstitialAd.load(activity, "YOUR_ADMOB_INTERSTITIAL_COMMON_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmob = null
                    isLoadAdmob = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmob = interstitialAd
                    isLoadAdmob = true
                }
            })
    }

    fun loadGamob(activity: Activity) {
        InterstitialAd.load(activity, "YOUR_GAM_INTERSTITIAL_COMMON_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersGamob = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersGamob = interstitialAd
                }
            })
    }
}
