/*
 * Builds an AppLovin MAX adaptive banner, starts loading it with auto refresh, and ties its
 * destruction to an AndroidX lifecycle. Only load success and load failure reach the caller.
 * Success hands over the view itself, and the caller is left to attach it to a layout. Every other
 * listener event is ignored.
 */
package com.obrinex.wallpaper.ads.banner

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

object AdsBanner  {
    fun createBannerAd(
        id: String,
        activity: Activity,
        lifecycle: Lifecycle,
        onAdLoaded: (MaxAdView) -> Unit,
        onAdLoadFailed: () -> Unit
    ) {
        val view = MaxAdView(id, activity)
        view.setListener(object : MaxAdViewAdListener{
            override fun onAdExpanded(ad: MaxAd?) {
            }

            override fun onAdCollapsed(ad: MaxAd?) {
            }

            override fun onAdLoaded(ad: MaxAd?) {
                onAdLoaded.invoke(view)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }

            override fun onAdHidden(ad: MaxAd?) {
            }

            override fun onAdClicked(ad: MaxAd?) {
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                onAdLoadFailed.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            }
        })
        // The adaptive banner height for this activity is in dp and is converted to pixels for the
        // layout params, while the width fills the parent.
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
        // Asks MAX for an adaptive banner, matching the adaptive height set on the layout params
        // above.
        view.setExtraParameter("adaptive_banner", "true")
        view.loadAd()
        view.startAutoRefresh()
        // The observer is never removed and only reacts to ON_DESTROY, where it releases the view.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    view.destroy()
                }
                else -> {}
            }
        })
    }
}
