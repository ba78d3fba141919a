/*
 * Manages the splash interstitial: one ad is fetched into a singleton slot, handed to the listener
 * as LOADED, and later shown by checkShow or skipped through the caller's fallback. A failure on
 * the first unit id causes exactly one fallback request with a second id before ERROR is reported.
 * After a show, the full-screen callback reports SHOW and DISMISS, or ERROR_SHOW, through the same
 * listener. It also sets or clears Constants.showInter around the visible period.
 */
package com.obrinex.wallpaper.background.ads.inter

import android.app.Activity
import android.content.Context

import com.obrinex.applock.ads.inter.ResultInter
import com.obrinex.wallpaper.background.extension.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterAdsSplash @Inject constructor(
    @ApplicationContext var context: Context
) {
    /**
     * The one cached splash ad; a non-null value blocks further loads until it is shown or fails
     * to show.
     */
    var intersAdSplash: InterstitialAd? = null
    /**
     * Written on load start, load end and show failure; not consulted by loadInter.
     */
    var isAdsSplashLoading = false

    /**
     * Shared result listener for load and show events; reassigning it drops the old one.
     */
    var onResultInterSplash: ((result: ResultInter, InterstitialAd?) -> Unit)? = null

    fun checkShow(activity: Activity, intersAdFirstOpenNull: () -> Unit) {
        if (intersAdSplash != null) {
            intersAdSplash!!.show(activity)
            // Clearing after show means a second checkShow falls through to the fallback instead
            // of reusing this ad.
            intersAdSplash = null
        } else {
            intersAdFirstOpenNull.invoke()
        }
    }

    fun loadInter(id: String) {
        // Skips the request entirely when an ad is cached, without calling the listener.
        if (intersAdSplash != null) return
        isAdsSplashLoading = true
        System.currentTimeMillis()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isAdsSplashLoading = false
                    intersAdSplash = interstitialAd
                    // Each loaded ad gets its own callback, which reads and clears intersAdSplash
                    // when it fires.
                    intersAdSplash!!.fullScreenContentCallback = fullScreenContentCallback(id)
                    onResultInterSplash?.invoke(ResultInter.LOADED, intersAdSplash)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdsSplashLoading = false
                    intersAdSplash = null
                    // Primary unit failed: retry once with the backup unit
                    if (id == "YOUR_ADMOB_INTER_SPLASH_ID") {
                        // The second id never equals the first, so this branch can run only once
                        // per call chain.
                        loadInter("YOUR_GAM_INTER_SPLASH_ID")
                    } else {
                        onResultInterSplash?.invoke(ResultInter.ERROR, intersAdSplash)
                    }
                }
            }
        )
    }

    fun fullScreenContentCallback(id: String): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the flag before DISMISS lets the listener see that no interstitial is
                // showing.
                Constants.showInter = false
                onResultInterSplash?.invoke(ResultInter.DISMISS, null)
                intersAdSplash?.fullScreenContentCallback = null
                intersAdSplash = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isAdsSplashLoading = false
                intersAdSplash = null
                // ERROR_SHOW is reported with a null ad, because the field was cleared just above.
                onResultInterSplash?.invoke(ResultInter.ERROR_SHOW, intersAdSplash)
            }

            override fun onAdShowedFullScreenContent() {
                Constants.showInter = true
                onResultInterSplash?.invoke(ResultInter.SHOW, intersAdSplash)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        }
    }
}
