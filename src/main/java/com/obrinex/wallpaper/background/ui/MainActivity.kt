/*
 * Hosts the app's main screen and runs start-up checks through the base class hooks. prepareCreate
 * closes a launch that is not the task root and installs the splash screen. initViews stores the
 * screen height in AppConfig. While AppConfig.adsEnabled is false, initListeners configures Remote
 * Config and merges saved ads settings into RemoteConfigDefaults. It also keeps two device facts
 * in prefUtil's preferences, live-wallpaper support and a resolution tier, so later launches skip
 * probing once a value is stored. onDestroy cancels the coroutine scope of the app-wide event
 * logger.
 */
package com.obrinex.wallpaper.background.ui

import android.app.WallpaperManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.PowerManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.wallpaper.AuthRepository

import com.obrinex.wallpaper.background.databinding.ActivityMainBinding
import com.obrinex.wallpaper.background.util.AdsConfig
import com.obrinex.wallpaper.background.util.PrefUtil
import app.wallpaper.RemoteConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.ui.util.AppConfig

import kotlinx.coroutines.cancel

class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    override fun createBinding() = ActivityMainBinding.inflate(LayoutInflater.from(this))

    /**
     * Runs before the layout is built.
     */
    override fun prepareCreate() {
        // A second launch into an existing task closes here instead of stacking another copy, and
        // the early return also skips the splash screen.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) installSplashScreen()
    }

    /**
     * Must be assigned before initListeners reads its prefs; reading an unassigned lateinit
     * throws.
     */
    lateinit var prefUtil: PrefUtil

    /**
     * Must be assigned before observeData subscribes to it.
     */
    lateinit var connectionLiveData: com.obrinex.wallpaper.background.util.network.ConnectionLiveData

    lateinit var authUtils: AuthRepository

    /**
     * Set once the old category tab (ui/home/child/tabCategory) has inserted the favourites header.
     */
    var isAddCategoryFavourite = false

    /**
     * App-open ad manager for returning to the app; the home, category and search screens hook
     * eventAdsBackApp on it. Null while no such manager is set up.
     */
    var appOpenBackManager: com.obrinex.wallpaper.background.ads.appOpen.AppOpenBackManager? = null

    override fun initViews() {
        // The recommendation sheets of details and set-up success peek by a share of this height.
        AppConfig.screenHeight = resources.displayMetrics.heightPixels
    }

    override fun initListeners() {
        if (prefUtil.prefs.getBoolean("isShowedGdpr", false)) {
            AppConfig.purchaseCount
        }
        val listActionIdNew = Gson().fromJson<List<String>>(
            prefUtil.prefs.getString("listActionIdNew", null),
            object : TypeToken<List<String>>() {}.type
        ) ?: ArrayList<String>()
        val listActionTypeNew = Gson().fromJson<List<String>>(
            prefUtil.prefs.getString("listActionTypeNew", null),
            object : TypeToken<List<String>>() {}.type
        ) ?: ArrayList<String>()

        // Everything below in this method runs only while AppConfig.adsEnabled is false.
        if (!AppConfig.adsEnabled) {
            val onRemoteConfigDone: () -> Unit = {}
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum fetch interval makes each fetchAndActivate go to the server instead
            // of reusing a recent result.
            val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaultValues)
            // Adds the AdsConfig list saved as JSON under listAdsConfig. Gson returns null for a
            // missing entry, so nothing is added then. addAll appends to whatever the list already
            // holds.
            RemoteConfigDefaults.list.addAll(
                Gson().fromJson<List<AdsConfig>>(
                    prefUtil.prefs.getString("listAdsConfig", null),
                    object : TypeToken<List<AdsConfig>>() {}.type
                ) ?: listOf<AdsConfig>()
            )
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                onRemoteConfigDone()
            }
            try {
                val pm = packageManager
                val packageName = packageName
                // On API 31 and above the probe runs only when the app is exempt from battery
                // optimisation; below 31 it always runs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (getSystemService(
                        POWER_SERVICE
                    ) as PowerManager).isIgnoringBatteryOptimizations(packageName)
                ) {
                    // -1 means not yet probed, so a stored 0 or 1 stops the probe on later
                    // launches.
                    if (prefUtil.prefs.getInt(
                            "isDeviceSupportLiveWallpaper",
                            -1
                        ) == -1
                    ) {
                        val fakeIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        val finalIntent =
                            Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                        val nookWallpaperManager = Intent("com.bn.nook.CHANGE_WALLPAPER")
                        if (pm != null) {
                            // Support is 0 only when none of the three wallpaper intents resolves
                            // to an activity; any one resolving stores 1. If the package manager
                            // is null nothing is stored, and the probe repeats next launch.
                            if (fakeIntent.resolveActivity(pm) == null && finalIntent.resolveActivity(
                                    pm
                                ) == null && nookWallpaperManager.resolveActivity(pm) == null
                            ) {
                                // set preference
                                prefUtil.editor.putInt(
                                    "isDeviceSupportLiveWallpaper",
                                    0
                                ).commit()
                            } else {
                                prefUtil.editor.putInt(
                                    "isDeviceSupportLiveWallpaper",
                                    1
                                ).commit()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere in the probe is recorded in Crashlytics, and start-up goes on
                // to the resolution step.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Keeps only the size class bits, so SCREENLAYOUT_SIZE_LARGE (3) and XLARGE (4) turn
            // the tutorial on.
            val screenLayout =
                resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            AppConfig.shouldShowTutorial = screenLayout >= 3
            // The resolution tier is worked out only for screens below the large class and only
            // while no tier is stored.
            if (AppConfig.shouldShowTutorial.not() && prefUtil.prefs.getString("resolution", null) == null) {
                var width = 0
                var height = 0
                val metrics = DisplayMetrics()
                // From API 30 the display's real metrics are used; older versions read the default
                // display's metrics instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // When the activity has no display the metrics stay 0x0, which fails every
                    // tier and stores "SD".
                    if (display != null) {
                        display?.getRealMetrics(metrics)
                    }
                } else {
                    windowManager.defaultDisplay.getMetrics(metrics)
                }
                width = minOf(metrics.widthPixels, metrics.heightPixels)
                height = maxOf(metrics.widthPixels, metrics.heightPixels)
                Log.d("devtag", "getScreenResolution: width = $width ; height = $height")
                val resolution: String
                // Both dimensions must reach a tier and height is taken as the long side. For
                // example, 1080x2400 fails 2K (width under 1440) and gives "FHD". The same screen
                // read in landscape also gives "FHD".
                if (height >= 3840 && width >= 2160) {
                    resolution = "4K"
                } else if (height >= 2560 && width >= 1440) {
                    resolution = "2K"
                } else if (height >= 1920 && width >= 1080) {
                    resolution = "FHD"
                } else if (height >= 1280 && width >= 720) {
                    resolution = "HD"
                } else {
                    resolution = "SD"
                }
                // commit writes synchronously, so the tier is saved before this method returns.
                prefUtil.editor.putString("resolution", resolution)
                    .commit()
                Log.d("devtag", "getScreenResolution: resolution = $resolution")
            }
        }
    }

    override fun observeData() {
        connectionLiveData.observe(this) { isConnected ->
            isConnected
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // The double negation makes this run only when isNetworkReady is true.
        if (!AppConfig.isNetworkReady.not()) {
            AppConfig.hasShownRating = true
        }
        // Throws when AppLogEventFirebase has no instance, so it must be set up before this
        // activity is destroyed. Its scope, if present, is cancelled before the superclass
        // teardown runs.
        val appLogEvent = com.jalvovo.appevents.AppLogEventFirebase.instance
            ?: throw NullPointerException("Please initTranslator AppLogEventFirebase on App Application!")
        appLogEvent.scope?.cancel()
        super.onDestroy()
    }

}
