/*
 * Fetches one native ad for the home banner with the Google Mobile Ads AdLoader and reports the
 * result through a single callback field. The caller sets callBackNativeFinished and then calls
 * load. A loaded ad arrives as LOADED with the NativeAd. A failure on the primary unit retries
 * once on the backup unit, and only a failure that cannot fall back reports ERROR with null.
 */
package com.obrinex.wallpaper.background.ads.natives

import android.content.Context
import com.obrinex.applock.ads.natives.ResultNativeBanner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NativeBannerHomeAdsUtil @Inject constructor(
    @ApplicationContext var context: Context
) {
    var isLoadingAds = false
    var startTime: Long = 0
    var errorCode = -1
    /**
     * This is read when the SDK delivers a result, not when load runs, so set it beforehand; while
     * it is null, ads and errors are silently dropped.
     */
    var callBackNativeFinished: ((ResultNativeBanner, NativeAd?) -> Unit)? = null
    fun load(idAds:String) {

        val adLoader: AdLoader = AdLoader.Builder(context, idAds)
            .forNativeAd { nativeAd ->
                if (idAds == "<NATIVE_BANNER_HOME_AD_UNIT_ID>"){
                }

                callBackNativeFinished?.invoke(ResultNativeBanner.LOADED,nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The primary unit falls back to the backup unit; any other failure is reported.
                    if (idAds=="<NATIVE_BANNER_HOME_AD_UNIT_ID>"){
                        // Example: load(primary) fails and starts load(backup). If that also
                        // fails, its id misses this check, so ERROR is sent and no third request
                        // follows.
                        load("<NATIVE_BANNER_HOME_BACKUP_AD_UNIT_ID>")
                    }else{
                        callBackNativeFinished?.invoke(ResultNativeBanner.ERROR,null)
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()

                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()
            )
            .build()


        // The request is asynchronous: load returns before either callback runs.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
