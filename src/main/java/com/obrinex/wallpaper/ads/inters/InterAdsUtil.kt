package com.obrinex.wallpaper.ads.inters

import android.app.Activity
import android.content.Context
import com.obrinex.project.extension.Constants
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial of the main, detail and preview screens (InterAdsLiveUtil / InterAdsBackUtil
 * are its siblings for the live and back actions). checkShow shows a loaded AdMob ad, or starts a
 * load for a later check when none is ready. Premium users get nothing.
 */
class InterAdsUtil(
    var context: Context
) {
    private var intersAdmob: InterstitialAd? = null
    var adsLoading: Boolean = false

    /**
     * While networkReconnected is true (the check that follows a connectivity change) nothing is
     * shown and a loaded ad is kept for a later call.
     */
    fun checkShow(
        activity: Activity,
        isBackFromPreview: Boolean,
        networkReconnected: Boolean
    ) {
        if (Constants.isPremium()) return
        val ad = intersAdmob
        if (ad != null) {
            if (!networkReconnected) {
                intersAdmob = null
                ad.show(activity)
            }
        } else if (!adsLoading) {
            loadAdMob()
        }
    }

    fun loadAdMob() {
        adsLoading = true
        InterstitialAd.load(context,
            "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adsLoading = false
                    intersAdmob = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    adsLoading = false
                    intersAdmob = interstitialAd
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            Constants.setClickAds(true)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Constants.setShowAdsInter(false)
                        }

                        override fun onAdShowedFullScreenContent() {
                            Constants.setShowAdsInter(true)
                        }
                    }
                }
            })
    }
}
