/*
 * Shows an app-open ad each time the whole process comes back to the foreground. The constructor
 * registers the object with ProcessLifecycleOwner, so every process ON_START runs
 * showAdIfAvailable, which either shows the cached AppOpenAd on currentActivity or calls fetchAd.
 * fetchAd fills appOpenAd from the AdMob unit and falls back to the Ad Manager unit once; a loaded
 * ad stays usable for four hours. Several Constants flags and the shared isShowingAd block showing
 * and only prefetch, while the check flag stops repeated starts within two seconds from showing
 * again.
 */
package com.obrinex.wallpaper.background.ads.appOpen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.obrinex.wallpaper.background.ads.ConstantAds.ID_ADMOB_OPEN_BACK_APP
import com.obrinex.wallpaper.background.ads.ConstantAds.ID_GAMOB_OPEN_BACK_APP
import com.obrinex.wallpaper.background.extension.Constants
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenBackManager(private val myApplication: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Cached ad, set only by onAdLoaded and cleared on dismissal so the next start uses a freshly
     * fetched one.
     */
    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Epoch millis of the last successful load; it stays 0 until then.
     */
    private var loadTime: Long = 0
    /**
     * Kept current by onActivityStarted and onActivityResumed; showAdIfAvailable shows nothing
     * while it is null.
     */
    var currentActivity: Activity? = null
    var eventAdsBackApp: ((EventAdsBackApp) -> Unit)? = null
    /**
     * True after a show attempt until the runnable posted at the end of showAdIfAvailable resets
     * it 2000 ms later.
     */
    var check = false
    private var context: Context? = null
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    enum class EventAdsBackApp {
        SHOW, DISMISS
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Both conditions must hold: an ad loaded three hours ago gives a difference of 10,800,000 ms,
     * which is under 14,400,000, so it counts as available.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

    /**
     * Returning early keeps a still-valid ad instead of replacing it with a new load.
     */
    fun fetchAd(id: String) {
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
            }

            // Only the AdMob id retries, so a failure of the Ad Manager unit ends the chain with
            // appOpenAd unchanged.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Fall back to the Ad Manager unit when the AdMob unit fails
                if (id == ID_ADMOB_OPEN_BACK_APP) {
                    fetchAd(ID_GAMOB_OPEN_BACK_APP)
                }
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(myApplication, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    fun showAdIfAvailable() {
        // Any blocking condition skips showing but still prefetches; clearing isClickAds means a
        // click on an ad suppresses only the next return to the app.
        if (Constants.isShowSplash || isShowingAd || Constants.isClickAds || Constants.showInter || Constants.isShowMoreApp || Constants.isPremium() || Constants.showIAP || currentActivity is AdActivity) {
            Constants.isClickAds = false
            fetchAd(ID_ADMOB_OPEN_BACK_APP)
            return
        }
        if (!check) {
            if (isAdAvailable()) {
                val fullScreenContentCallback: FullScreenContentCallback = object :
                    FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        eventAdsBackApp?.invoke(EventAdsBackApp.DISMISS)
                        fetchAd(ID_ADMOB_OPEN_BACK_APP)
                    }

                    // appOpenAd is not cleared here, so the same ad stays cached for the next
                    // start.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        eventAdsBackApp?.invoke(EventAdsBackApp.DISMISS)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        Constants.isClickAds = true
                    }
                }
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                // With no known activity nothing is shown, yet check is still set below.
                currentActivity?.let {
                    appOpenAd?.show(it)
                    eventAdsBackApp?.invoke(EventAdsBackApp.SHOW)
                }
            } else {
                fetchAd(ID_ADMOB_OPEN_BACK_APP)
            }
            check = true
        }
        // Ignore further start events for a short while
        Handler(Looper.getMainLooper()).postDelayed({ check = false }, 2000)
    }

    /**
     * Compares elapsed wall-clock time with numHours × 3,600,000 ms; with loadTime still 0 the
     * difference is the whole epoch time, so this returns false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val date = Date().time
        val dateDifference = date - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes the same flag.
         */
        private var isShowingAd = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Both started and resumed update the reference, so it follows whichever activity came forward
     * last.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
