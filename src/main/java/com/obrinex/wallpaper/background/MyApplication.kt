package com.obrinex.wallpaper.background

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.di.HiltApplicationBase
import com.jalvovo.appevents.AppLogEventFirebase
import com.obrinex.wallpaper.background.service.TransparentActivity
import com.obrinex.wallpaper.background.util.tracking.LogEvent
import java.io.File

/**
 * The application. HiltApplicationBase builds the singleton container and injects it before
 * onCreate runs; onCreate sets up event logging and starts tracking the activity on screen.
 */
class MyApplication : HiltApplicationBase(), android.app.Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // FirebaseInitProvider does this in a process with a merged manifest; Robolectric never starts it.
        com.google.firebase.FirebaseApp.initializeApp(this)
        // AppLogEvent and the ads/analytics helpers read these; they throw until both exist.
        LogEvent.create(applicationContext)
        AppLogEventFirebase.create(applicationContext)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * TransparentActivity is skipped, so it never becomes currentActivity.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity !is TransparentActivity) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is TransparentActivity) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Only destruction clears currentActivity, and only for the activity it holds.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        private lateinit var instance: MyApplication

        /**
         * Throws ClassCastException if the application object is not a MyApplication.
         */
        operator fun get(context: Context): MyApplication {
            return context.applicationContext as MyApplication
        }

        /**
         * The video cache the details pager plays through. A folder can hold one SimpleCache per
         * process, so it is made once, on first use.
         */
        val simpleCache: SimpleCache by lazy {
            SimpleCache(
                File(instance.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                StandaloneDatabaseProvider(instance)
            )
        }
    }
}
