/*
 * Wraps Firebase Analytics and AppsFlyer behind one singleton, which create builds on its first
 * call and get hands out afterwards. get throws if create has not yet run. Plain events reach both
 * Firebase and AppsFlyer, and the message variant sends the same text to each. Bundle events reach
 * Firebase only, and ad revenue reaches only the AppsFlyer revenue API.
 */
package com.obrinex.wallpaper.background.util.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale

class LogEvent constructor(context: Context) {
    private var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Dev key passed to both AppsFlyer init and the listener-backed start call, and returned by
     * getKeyApp.
     */
    private val keyApp = "YOUR_APPSFLYER_DEV_KEY"
    private var context: Context
    private var appsFlyerLib: AppsFlyerLib? = null

    /**
     * AppsFlyer is initialised and started before Firebase Analytics is fetched; the listener only
     * writes the launch outcome to logcat.
     */
    init {
        this.context = context
        appsFlyerLib = AppsFlyerLib.getInstance().init(keyApp, null, context)
        AppsFlyerLib.getInstance().start(context)
        appsFlyerLib!!.start(context, keyApp, object :
            AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d(TAG, "Launch sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Log.d(
                    TAG,
                    "Launch failed to be sent:\n" +
                            "Error code: $errorCode\n" +
                            "Error description: $errorDesc"
                )
            }
        })
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    companion object {
        private const val TAG = "LogTracking"

        /**
         * Single shared instance: create stores it on the first call, and later calls ignore their
         * context and return the stored one.
         */
        private var instance: LogEvent? = null

        @JvmStatic
        fun create(context: Context): LogEvent? {
            if (instance == null) {
                instance = LogEvent(context)
            }
            return instance
        }

        /**
         * Throws NullPointerException until create has stored an instance, so it never returns
         * null.
         */
        fun get(): LogEvent? {
            if (instance == null) {
                throw NullPointerException("Please initTranslator AppLogEventFirebase on App Application!")
            }
            return instance
        }
    }

    fun getKeyApp(): String {
        return keyApp
    }

    /**
     * Sends to Firebase only; AppsFlyer gets no copy of bundle events, and a null bundle is logged
     * with no parameters.
     */
    fun logEventBundle(eventName: String, eventBundle: Bundle?) {
        if (checkNullLogger()) return
        if (eventBundle == null) mFirebaseAnalytics.logEvent(eventName, null)
        else {
            mFirebaseAnalytics.logEvent(eventName, eventBundle)
            Log.d(TAG, "Line 51 logEventBundle in LogEvent.kt: $eventBundle")
        }
    }

    fun logEvent(eventName: String) {
        if (checkNullLogger()) return

        //firebase
        val bundle = Bundle()
        // One timestamp feeds both fields, so time_long in epoch milliseconds and time_string in
        // HH:mm:ss dd-MM-yyyy form always describe the same moment.
        val curTime = System.currentTimeMillis()
        bundle.putLong("time_long", curTime)
        val dateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        val date = Date(curTime)
        val dateString: String = dateFormat.format(date)
        bundle.putString("time_string", dateString)
        mFirebaseAnalytics.logEvent(eventName, bundle)

        // AppsFlyer
        appsFlyerLib?.logEvent(context, eventName, null, null)
        Log.d(TAG, "log: $eventName")
    }

    /**
     * The same message text is sent under the key "message" both as a Firebase bundle entry and as
     * an AppsFlyer parameter.
     */
    fun logEvent(eventName: String, message: String) {
        if (checkNullLogger()) return

        Log.d(TAG, "log: $eventName | message=$message")

        //firebase
        val bundle = Bundle()
        bundle.putString("message", message)
        mFirebaseAnalytics.logEvent(eventName, bundle)

        //AppsFlyer
        val params: MutableMap<String, Any> = HashMap()
        params["message"] = message
        appsFlyerLib?.logEvent(context, eventName, params)
    }

    /**
     * Event bắn riêng cho appsFlyer.
     */
    fun logAdRevenueAppsFlyer(
        adValue: AdValue,
        adsID: String,
        adSourceName: String,
        type: AppsFlyerAdNetworkEventType
    ) {
        // Converts micros to whole currency units, for example 1,500,000 micros becomes 1.5.
        val valueInBaseAmount: Double = (adValue.valueMicros / 1000000f).toDouble()
        // Currency.getInstance throws IllegalArgumentException if the code is not a known ISO 4217
        // currency.
        val currency: Currency = Currency.getInstance(adValue.currencyCode)

        val additionalParameters: MutableMap<String, String> = HashMap()
        additionalParameters["ad_unit"] = adsID
        additionalParameters["ad_type"] = type.toString()
        // Country comes from the device's default locale, not from the ad network.
        val country: String = Locale.getDefault().country
        additionalParameters["country"] = country
        // Spaces are stripped from the source name, so "Ad Source" becomes "AdSource"; mediation
        // is always reported as Google AdMob.
        AppsFlyerAdRevenue.logAdRevenue(
            adSourceName.replace(" ", ""),
            MediationNetwork.googleadmob,
            currency,
            valueInBaseAmount,
            additionalParameters
        )
    }

    /**
     * Returns true, which callers treat as a reason to skip logging, only when the Firebase
     * instance is null.
     */
    private fun checkNullLogger(): Boolean {
        return if (mFirebaseAnalytics == null) {
            Log.d(TAG, "checkLogger: NullPointerException")
            true
        } else false
    }
}
