/*
 * Keeps at most one preloaded interstitial ad for the first-click placement in an app-wide
 * singleton and shows it when asked. loadInter requests an ad with the application context, stores
 * it, attaches a full-screen callback and reports LOADED through onResultInterFirstClick. A failed
 * load on the first unit id triggers one reload with a second id. checkShow only shows something
 * after a successful load and otherwise runs the caller's fallback. The show callbacks toggle the
 * shared Constants.showInter flag and forward SHOW, DISMISS or ERROR_SHOW to the same listener.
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
class InterAdsFirstClick @Inject constructor(
    @ApplicationContext var context: Context
) {
    /**
     * Non-null only between a successful load and the next show, dismiss or show failure. While it
     * is non-null, loadInter does nothing.
     */
    var intersAdFirstClick: InterstitialAd? = null
    /**
     * Set true when a load starts and false when it ends or a show fails. This class writes it but
     * never reads it.
     */
    var isAdsFirstClickLoading = false

    /**
     * Single listener slot: assigning it replaces the previous listener, and while it is null
     * every event is silently dropped.
     */
    var onResultInterFirstClick: ((result: ResultInter, InterstitialAd?) -> Unit)? = null

    fun checkShow(activity: Activity, intersAdNull: () -> Unit) {
        if (intersAdFirstClick != null) {
            // Copies Constants.countShowDetails into Constants.showInterFistClick each time this
            // ad is about to be shown.
            Constants.showInterFistClick = Constants.countShowDetails
            intersAdFirstClick!!.show(activity)
            // Cleared right after show, so a repeated checkShow call runs the fallback until
            // loadInter succeeds again.
            intersAdFirstClick = null
        } else {
            intersAdNull.invoke()
        }
    }

    fun loadInter(id: String) {
        // Returns without any listener callback when an ad is already held, so a caller waiting
        // for LOADED hears nothing in this case.
        if (intersAdFirstClick != null) return
        isAdsFirstClickLoading = true
        System.currentTimeMillis()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isAdsFirstClickLoading = false
                    intersAdFirstClick = interstitialAd
                    // The callback is built per loaded ad and captures the unit id that ad came
                    // from.
                    intersAdFirstClick!!.fullScreenContentCallback = fullScreenContentCallback(id)
                    onResultInterFirstClick?.invoke(ResultInter.LOADED, intersAdFirstClick)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdsFirstClickLoading = false
                    intersAdFirstClick = null
                    // Primary unit failed: retry once with the backup unit
                    if (id == "YOUR_ADMOB_INTER_FIRST_CLICK_ID") {
                        // The retry passes an id that no longer matches the first unit, so if it
                        // also fails the else branch reports ERROR; each call retries at most
                        // once.
                        loadInter("YOUR_GAM_INTER_FIRST_CLICK_ID")
                    } else {
                        onResultInterFirstClick?.invoke(ResultInter.ERROR, intersAdFirstClick)
                    }
                }
            }
        )
    }

    fun fullScreenContentCallback(id: String): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Constants.showInter = false
                // The flag is cleared before the listener runs, so a listener reading
                // Constants.showInter on DISMISS sees false.
                onResultInterFirstClick?.invoke(ResultInter.DISMISS, null)
                intersAdFirstClick?.fullScreenContentCallback = null
                intersAdFirstClick = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isAdsFirstClickLoading = false
                intersAdFirstClick = null
                // The field was nulled on the line above, so the listener receives ERROR_SHOW with
                // a null ad.
                onResultInterFirstClick?.invoke(ResultInter.ERROR_SHOW, intersAdFirstClick)
            }

            override fun onAdShowedFullScreenContent() {
                Constants.showInter = true
                onResultInterFirstClick?.invoke(ResultInter.SHOW, intersAdFirstClick)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        }
    }
}
