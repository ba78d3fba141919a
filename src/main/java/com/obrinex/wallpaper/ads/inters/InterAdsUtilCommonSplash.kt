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

/**
 * Splash counterpart of InterAdsUtilCommonLive, with its own ad unit IDs and its own state.
 */
object InterAdsUtilCommonSplash {
    var interstitialMaxAd: MaxInterstitialAd? = null
    var intersAdmob: InterstitialAd? = null
    var intersGamob: InterstitialAd? = null
    var isLoadAdmob =false
    fun callBackAdmob(onAdDismissed: () -> Unit, onAdFailedToShow: () -> Unit){
        intersAdmob?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.setShowAdsInter(false)
                isLoadAdmob = false
                // The ad is released on dismiss rather than on show, so intersAdmob stays non-null
                // while the ad is on screen.
                intersAdmob = null
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                intersAdmob = null
                onAdFailedToShow.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Constants.setShowAdsInter(true)

            }

            override fun onAdClicked() {
                super.onAdClicked()
                Constants.setClickAds(true)
            }


        }
    }

    /**
     * Call only after intersGamob is set. Otherwise no callbacks are attached and neither lambda
     * runs.
     */
    fun callBackGamob(onAdDismissed: () -> Unit, onAdFailedToShow: () -> Unit){
        intersGamob?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.setShowAdsInter(false)
                isLoadAdmob = false
                intersGamob = null
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                intersGamob=null
                onAdFailedToShow.invoke()
            }

            override fun onAdShowedFullScreenContent() {

                Constants.setShowAdsInter(true)

            }

            override fun onAdClicked() {
                super.onAdClicked()
                Constants.setClickAds(true)
            }


        }
    }


    fun loadAdmob(activity: Activity) {

        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/1111111111", adRequest, object : InterstitialAdLoadCallback() {
            // A failed load leaves intersAdmob untouched, so an ad loaded earlier can still be
            // shown.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                isLoadAdmob = false

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                intersAdmob = interstitialAd
                isLoadAdmob = true

            }
        })
        // Both requests run at the same time. Whichever callback completes last sets isLoadAdmob.
        loadGamob(activity)
    }
    fun loadGamob(activity: Activity) {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity,"/0000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {


                isLoadAdmob = false

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                intersAdmob = interstitialAd
                isLoadAdmob = true

            }
        })
    }

    /**
     * Called from the splash (not yet boarded) once IapCommon.init has set the current activity:
     * starts both loads, for the boarding screen to show.
     */
    fun init() {
        IapCommon.activity?.let { loadAdmob(it) }
    }

    /**
     * The splash's interstitial loaded for a premium user: nothing is shown, and this helper's ads
     * are dropped as well.
     */
    fun premiumInterAdLoaded(activity: Activity) {
        intersAdmob = null
        intersGamob = null
        isLoadAdmob = false
    }
}
