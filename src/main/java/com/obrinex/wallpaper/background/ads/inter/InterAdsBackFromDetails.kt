/*
 * Holds one preloaded interstitial ad and shows it on demand, reporting each stage through
 * onResultInterFirstClick. loadInter fills intersAdFirstClick, trying the AdMob unit and then the
 * Ad Manager unit, and attaches the callback built by fullScreenContentCallback. checkShow either
 * shows the cached ad or runs the caller's fallback. While the ad is on screen Constants.showInter
 * is true, which AppOpenBackManager reads to hold back app-open ads; as a Hilt singleton, all
 * callers share the one cached ad and listener.
 */
package com.obrinex.wallpaper.background.ads.inter

import android.app.Activity
import android.content.Context

import com.obrinex.applock.ads.inter.ResultInter
import com.obrinex.wallpaper.background.ads.ConstantAds.ID_INTERS_FIRST_CLICK_IMAGE
import com.obrinex.wallpaper.background.ads.ConstantAds.ID_INTERS_FIRST_CLICK_IMAGE_GAMOB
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
class InterAdsBackFromDetails @Inject constructor(
    @ApplicationContext var context: Context
) {

    var intersAdFirstClick: InterstitialAd? = null
    /**
     * Receives the result and the ad; the ad argument is null for DISMISS, ERROR and ERROR_SHOW
     * because the field is cleared first or passed as null.
     */
    var onResultInterFirstClick: ((ResultInter, InterstitialAd?) -> Unit)? = null
    var isAdsFirstClickLoading = false
    /**
     * The reference is cleared right after show(), so a second call runs intersAdNull instead of
     * showing the same ad twice.
     */
    fun checkShow(activity: Activity, intersAdNull: () -> Unit) {
        if (intersAdFirstClick != null) {
            intersAdFirstClick!!.show(activity)
            intersAdFirstClick = null
        } else {
            intersAdNull()
        }
    }


    fun loadInter(id: String) {
        // Only one cached ad is held; an existing one is kept and no new request starts.
        if (intersAdFirstClick != null) {
            return
        }
        // Stays true until either load callback runs.
        isAdsFirstClickLoading = true
        System.currentTimeMillis()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context, id, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isAdsFirstClickLoading = false
                    intersAdFirstClick = interstitialAd
                    intersAdFirstClick?.fullScreenContentCallback = fullScreenContentCallback(id)
                    onResultInterFirstClick?.invoke(ResultInter.LOADED, intersAdFirstClick)
                }

                // ERROR reaches the listener only once the fallback unit has also failed or a
                // non-AdMob id was used.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdsFirstClickLoading = false
                    intersAdFirstClick = null
                    // Fall back to the Ad Manager unit when the AdMob unit fails
                    if (id == ID_INTERS_FIRST_CLICK_IMAGE) {
                        loadInter(ID_INTERS_FIRST_CLICK_IMAGE_GAMOB)
                    } else {
                        onResultInterFirstClick?.invoke(ResultInter.ERROR, intersAdFirstClick)
                    }
                }
            }
        )
    }

    /**
     * A new callback object is built per loaded ad; the id parameter is not read inside it.
     */
    fun fullScreenContentCallback(id: String): FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // showAdIfAvailable skips app-open ads while showInter is true, so it must be
                // cleared here.
                Constants.showInter = false
                onResultInterFirstClick?.invoke(ResultInter.DISMISS, null)
                intersAdFirstClick?.fullScreenContentCallback = null
                intersAdFirstClick = null
            }

            // The field is cleared before the listener runs, so ERROR_SHOW always carries null.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isAdsFirstClickLoading = false
                intersAdFirstClick = null
                onResultInterFirstClick?.invoke(ResultInter.ERROR_SHOW, intersAdFirstClick)
            }

            override fun onAdShowedFullScreenContent() {
                // Set when the ad appears and cleared on dismissal, bracketing the time the
                // interstitial is on screen.
                Constants.showInter = true
                onResultInterFirstClick?.invoke(ResultInter.SHOW, intersAdFirstClick)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        }
}
