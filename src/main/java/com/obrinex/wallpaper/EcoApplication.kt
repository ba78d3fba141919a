/*
 * Starts the app's services at launch and tracks the visible activity for other code. onCreate
 * sets up logging, ad revenue, the app-open ad manager, Koin dependency injection, Audience
 * Network, Firebase and the job manager, then applies the saved night mode. The lifecycle
 * callbacks are registered in onCreate. They keep currentActivity and currentActivityName on the
 * latest started or resumed activity other than TransparentActivity. They clear currentActivity
 * when that activity is destroyed.
 */
package com.obrinex.wallpaper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.obrinex.wallpaper.di.listModules
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.transparent.TransparentActivity
import com.obrinex.wallpaper.ads.appopensplash.AppOpenManager
import com.obrinex.wallpaper.util.job.GlobalJobCreator
import com.obrinex.wallpaper.background.util.tracking.LogEvent
import com.evernote.android.job.JobManager
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class EcoApplication : Application(), Application.ActivityLifecycleCallbacks {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    var adsActivity: Activity? = null
    /**
     * Holds the last tracked activity; it is null before any activity starts and after the tracked
     * one is destroyed.
     */
    var currentActivity: Activity? = null
    var currentActivityName: String = ""
    /**
     * This is a lazy Koin lookup, so it must first be read after startKoin runs, as onCreate does.
     */
    private val sharedPrefsHelper by inject<SharedPrefsHelper>()

    override fun onCreate() {
        super.onCreate()
        LogEvent.create(applicationContext)

        val builder: AppsFlyerAdRevenue.Builder = AppsFlyerAdRevenue.Builder(this)

        AppOpenManager(this)

        AppsFlyerAdRevenue.initialize(builder.build())

        // Reading the lateinit appContext before this line throws.
        appContext = applicationContext
        startKoin {
            androidContext(this@EcoApplication)
            modules(listModules)
        }
        registerActivityLifecycleCallbacks(this)
        AudienceNetworkAds.initialize(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The default is true, so a fresh install starts in night mode.
        val mode = sharedPrefsHelper.get(Pref.MODE_NIGHT, Boolean::class.java, true)
        if (mode == true) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        JobManager.create(this).addJobCreator(GlobalJobCreator())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // TransparentActivity is never tracked, so currentActivity stays on the screen beneath it.
        if (activity.javaClass.name != TransparentActivity::class.java.name) {
            currentActivity = activity
            currentActivityName = activity.javaClass.name
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.name != TransparentActivity::class.java.name) {
            currentActivity = activity
            currentActivityName = activity.javaClass.name
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.javaClass.name != TransparentActivity::class.java.name && currentActivity === activity) {
            currentActivity = activity
            currentActivityName = activity.javaClass.name
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Only clears when the tracked activity itself is destroyed; currentActivityName keeps
        // that activity's name.
        if (activity.javaClass.name != TransparentActivity::class.java.name && currentActivity === activity) {
            currentActivity = null
            currentActivityName = activity.javaClass.name
        }
    }

    companion object {
        lateinit var appContext: Context
        /**
         * Throws ClassCastException if the application object is not an EcoApplication.
         */
        fun get(context: Context): EcoApplication {
            return context.applicationContext as EcoApplication
        }
    }
}
