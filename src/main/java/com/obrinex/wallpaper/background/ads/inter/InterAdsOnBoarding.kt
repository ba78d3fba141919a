/*
 * Preloads and shows one interstitial ad for the onboarding placement, held in a singleton built
 * with the application context. A call to loadInter fills intersAdOnBoarding and reports LOADED. A
 * failure on the first unit id starts one more load with a second id, and only a failure after
 * that reaches the listener as ERROR. checkShow consumes the stored ad or calls the supplied
 * fallback when none is ready. Unlike the first-click class, showing touches no Constants field
 * beyond the shared showInter flag set by the show callbacks.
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
class InterAdsOnBoarding @Inject constructor(
    @ApplicationContext var context: Context
) {
    /**
     * Holds the ready ad; set by a successful load and cleared by checkShow, dismiss or a show
     * failure.
     */
    var intersAdOnBoarding: InterstitialAd? = null
    /**
     * Tracks an in-flight load for outside readers; nothing in this class branches on it.
     */
    var isAdsOnBoardingLoading = false

    /**
     * Receives every load and show outcome; with no listener assigned, the results are lost.
     */
    var onResultInterOnBoarding: ((result: ResultInter, InterstitialAd?) -> Unit)? = null

    fun checkShow(activity: Activity, intersAdNull: () -> Unit) {
        if (intersAdOnBoarding != null) {
            // Shows immediately with the caller's activity; the field is cleared on the next line
            // whether or not the show later succeeds.
            intersAdOnBoarding!!.show(activity)
            intersAdOnBoarding = null
        } else {
            intersAdNull.invoke()
        }
    }

    fun loadInter(id: String) {
        // An existing ad short-circuits the request, and no LOADED callback is sent for it.
        if (intersAdOnBoarding != null) return
        isAdsOnBoardingLoading = true
        System.currentTimeMillis()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isAdsOnBoardingLoading = false
                    intersAdOnBoarding = interstitialAd
                    // The callback is attached before the listener is told, so a listener that
                    // shows the ad at once still gets its show events.
                    intersAdOnBoarding!!.fullScreenContentCallback = fullScreenContentCallback(id)
                    onResultInterOnBoarding?.invoke(ResultInter.LOADED, intersAdOnBoarding)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdsOnBoardingLoading = false
                    intersAdOnBoarding = null
                    // Primary unit failed: retry once with the backup unit
                    if (id == "YOUR_ADMOB_INTER_ONBOARDING_ID") {
                        // Example: a failure for the first id leads here once. The second id fails
                        // this equality check, so its own failure goes to ERROR.
                        loadInter("YOUR_GAM_INTER_ONBOARDING_ID")
                    } else {
                        onResultInterOnBoarding?.invoke(ResultInter.ERROR, intersAdOnBoarding)
                    }
                }
            }
        )
    }

    fun fullScreenContentCallback(id: String): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.showInter = false
                // DISMISS carries null, since the shown ad is no longer kept.
                onResultInterOnBoarding?.invoke(ResultInter.DISMISS, null)
                intersAdOnBoarding?.fullScreenContentCallback = null
                intersAdOnBoarding = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isAdsOnBoardingLoading = false
                intersAdOnBoarding = null
                // By this point the field is null, so ERROR_SHOW always arrives with a null ad.
                onResultInterOnBoarding?.invoke(ResultInter.ERROR_SHOW, intersAdOnBoarding)
            }

            override fun onAdShowedFullScreenContent() {
                // Sets the flag shared by all three interstitial classes; each of them clears it
                // only in its dismiss callback.
                Constants.showInter = true
                onResultInterOnBoarding?.invoke(ResultInter.SHOW, intersAdOnBoarding)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        }
    }
}
