/*
 * Static facade that forwards each call to the shared LogEvent instance. Every method needs
 * LogEvent.create to have run first. LogEvent.get throws when no instance exists, so a missing
 * setup surfaces as an exception rather than a silent skip.
 */
package com.obrinex.wallpaper.background.util.tracking

import android.os.Bundle
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType
import com.google.android.gms.ads.AdValue

object AppLogEvent {
    fun postEventBundle(eventName: String, eventBundle: Bundle?) {
        LogEvent.get()?.logEventBundle(eventName, eventBundle)
    }

    fun postEvent(eventName: String) {
        LogEvent.get()?.logEvent(eventName)
    }

    fun postEvent(eventName: String, message: String) {
        LogEvent.get()?.logEvent(eventName, message)
    }

    fun postEventAdValue(
        adValue: AdValue,
        adsID: String,
        adSourceName: String,
        type: AppsFlyerAdNetworkEventType
    ) {
        LogEvent.get()?.logAdRevenueAppsFlyer(adValue, adsID, adSourceName, type)
    }

}
