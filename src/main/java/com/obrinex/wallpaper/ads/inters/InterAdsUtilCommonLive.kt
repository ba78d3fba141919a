/*
 * Holds two interstitials from the Google Mobile Ads SDK as shared singleton state and loads them
 * together. loadAdmob requests the first and immediately starts loadGamob for the second, and each
 * load callback stores its ad and updates isLoadAdmob. Before showing a stored ad, a caller
 * attaches show handling with callBackAdmob or callBackGamob, which records show and click state
 * in Constants and then runs the caller's lambdas. A stored ad is cleared once it appears on
 * screen.
 */
package com.obrinex.wallpaper.ads.inters

import android.app.Activity
import com.obrinex.wallpaper.background.util.IapCommon
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obrinex.project.extension.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterAdsUtilCommonLive {
    var interstitialMaxAd: MaxInterstitialAd? = null
    var intersAdFb: com.facebook.ads.InterstitialAd? = null
    var intersAdmob: InterstitialAd? = null
    var intersGamob: InterstitialAd? = null
    /**
     * Shared by both ads: a successful load sets it true, and dismissing either ad sets it false
     * even if the other ad is still stored.
     */
    var isLoadAdmob =false
    /**
     * Call this after intersAdmob has loaded and before showing it; if intersAdmob is null, the
     * assignment is skipped and neither lambda will ever run.
     */
    fun callBackAdmob(onAdDismissed: () -> Unit, onAdFailedToShow: () -> Unit){
        intersAdmob?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.setShowAdsInter(false)
                isLoadAdmob = false
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
               // A failed show drops the ad without calling onAdDismissed, so the caller continues
               // only through onAdFailedToShow.
               intersAdmob=null
                onAdFailedToShow.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Constants.setShowAdsInter(true)
               // The callback stays attached to the ad object itself, so dismissal still reaches
               // this listener after the field is cleared.
               intersAdmob=null
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Constants.setClickAds(true)
            }


        }
    }

    /**
     * Same flow as callBackAdmob, applied to intersGamob; its dismissal also resets the shared
     * isLoadAdmob.
     */
    fun callBackGamob(onAdDismissed: () -> Unit, onAdFailedToShow: () -> Unit){
        intersGamob?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.setShowAdsInter(false)
                isLoadAdmob = false
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                intersGamob=null
                onAdFailedToShow.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Constants.setShowAdsInter(true)
                intersGamob=null

            }

            override fun onAdClicked() {
                super.onAdClicked()
                Constants.setClickAds(true)
            }


        }
    }


    fun loadAdmob(activity: Activity) {

        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmob = null
                isLoadAdmob = false

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                intersAdmob = interstitialAd
                isLoadAdmob = true

            }
        })
        // The second request starts at once without waiting for the first. Whichever load callback
        // finishes last decides isLoadAdmob, except that a failed second load keeps it set while
        // intersAdmob still holds an ad.
        loadGamob(activity)
    }
    fun loadGamob(activity: Activity) {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                intersGamob = null
                isLoadAdmob = intersAdmob != null

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                intersGamob = interstitialAd
                isLoadAdmob = true

            }
        })
    }

    /**
     * Called from the splash once IapCommon.init has set the current activity: starts both loads.
     */
    fun init() {
        // If no activity has been set yet, nothing loads and nothing here tries again.
        IapCommon.activity?.let { loadAdmob(it) }
    }
}
