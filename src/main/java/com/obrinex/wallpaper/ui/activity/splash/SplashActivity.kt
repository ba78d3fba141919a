/*
 * Runs the launch screen: it plays a bundled animation video, increments a stored launch counter,
 * gets an auth token to start session tracking and category loading, and restores a saved boarding
 * list. With a network connection it starts a 9-second polling timeout and, for boarded users,
 * loads two interstitials; the first one's load callback shows it or falls back to the second, and
 * dismissal, show failure or timeout all end in skip(). skip() returns early while isPause is set
 * and sets that flag itself, so repeated calls from timers and ad callbacks collapse into one exit
 * until onResume clears it. onPause cancels every pending poll, and onResume restarts the poll to
 * show whichever ad has become ready. The flags isPause, isTimeOut, isShowAds and isAdsClose
 * coordinate the timers, the ad callbacks and the lifecycle methods.
 */
package com.obrinex.wallpaper.ui.activity.splash

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.appopensplash.AdsLifeRx
import com.obrinex.wallpaper.ads.appopensplash.AppOpenManager
import com.obrinex.wallpaper.ads.appopensplash.LifecycleSplash
import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonLive
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonSplash
import com.obrinex.wallpaper.background.extension.isNetworkAvailable
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.boarding.BoardingData
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.background.util.IapCommon
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivitySplashBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity :
    BaseActivity<ActivitySplashBinding>(R.layout.activity_splash), AdsLifeRx {
    private val authUtils: AuthUtils by inject()
    internal val sharedPrefsHelper: SharedPrefsHelper by inject()
    val interAdsBackUtil: InterAdsBackUtil by inject()

    private var mInterstitialAd: InterstitialAd? = null
    private var mInterstitialAdGamob: InterstitialAd? = null

    /**
     * Both 100 ms polling runnables share this count, and onResume never resets it, so a resumed
     * poll continues from the time already used rather than starting over.
     */
    private var countTime = 0                   //đếm thời gian trong 9s để gọi Inter
    /**
     * onPause and skip() both set this. While it is true, skip() returns early and neither show
     * method displays an ad.
     */
    private var isPause = false                 //chuyển app sang trạng thái nền
    private var isAdsClose = false           //đã tắt màn hình ads
    /**
     * Once this is true, a late interstitial load is ignored and the show methods do nothing,
     * unless onResume's poll clears it again.
     */
    private var isTimeOut = false
    /**
     * Main-looper handler that carries the polling runnables. Each
     * removeCallbacksAndMessages(null) call cancels all pending polls at once.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    var player: ExoPlayer? = null
    var token: String? = null
    private var lifecycleSplash: LifecycleSplash? = null
    private var appOpenAd: AppOpenAd? = null
    private var interstitialMaxAd: MaxInterstitialAd? = null
    private var appOpenManager: AppOpenManager? = null
    private var isShowAds: Boolean = false    //đã hiển thị AppOpen hay Inter


    private val mainViewModel by viewModel<MainViewModel>()

    override fun beforeOnCreate() {

    }

    override fun observable() {

    }

    /**
     * Launches two coroutines in lifecycleScope with the same token. One enqueues a SESSION_START
     * tracking call and the other loads categories.
     */
    private fun getData(tk: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel.putSessionTracking(SessionTracking("SESSION_START"), tk)
                .enqueue(dataCallback(this@SplashActivity, tk))
        }
        lifecycleScope.launch {
            mainViewModel.getCategories2(tk, this@SplashActivity)
        }


    }


    /**
     * Reads the stored launch count with a default of 0 and stores it plus one, so the first
     * launch stores 1. The !! relies on that default.
     */
    private fun checkTimeUsed() {
        var time = sharedPrefsHelper.get(Constants.TIME_USED_APP, Int::class.java, 0)!!
        time++
        sharedPrefsHelper.put(Constants.TIME_USED_APP, time)

    }

    private fun getTokenAuth() {
        //check token
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")
        // Waits for tokenLiveData only when the stored token is null or empty. Otherwise data is
        // requested right away with the stored token.
        if (token.isNullOrEmpty()) {
            // The observer lives as long as this activity. Every non-null emission calls getData
            // again, so a second token value repeats the session tracking and category load.
            authUtils.tokenLiveData.observe(this) {
                if (it != null) {
                    getData(it)
                }
            }

        } else {
            getData(token!!)

        }

    }

    /**
     * Posts skip() to the main looper instead of calling it directly, so it runs after the current
     * onResume has returned.
     */
    private fun handleSkip() {
        Handler(Looper.getMainLooper()).postDelayed({ skip() }, 1)
    }

    override fun init() {
        // A splash that is not the task root finishes at once and returns, so none of the video,
        // ad or token work below starts.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (intent?.getBooleanExtra("noti", false) == true) {
            AppLogEvent.logEvent("Noti3days_Click")
        }
        //load va show video
        Constants.showAdsInter = true
        AppLogEvent.logEvent(EventKey.splashScr_Show)
        loadVideo()
        //tang so lan su dung app
        checkTimeUsed()
        authUtils.getTokenAuth()



        ///loadBoardingList

        getTokenAuth()

        // The saved boarding list is restored into BoardingAdapter's shared list only when the
        // isBoarding flag reads true.
        if (sharedPrefsHelper.get(
                "isBoarding", Boolean::class.java,
                false
            ) != false
        ) {
            val gson = Gson()

            val type = object : TypeToken<List<BoardingData?>?>() {}.type
            // Any exception from parsing or adding is swallowed. Because clear() runs first, a
            // failure inside addAll leaves the shared list empty.
            try {
                val list =
                    gson.fromJson<List<BoardingData>>(
                        sharedPrefsHelper.get(
                            "LIST_BOARDING",
                            String::class.java,
                            ""
                        ), type
                    )
                BoardingAdapter.list.run {
                    clear()
                    addAll(list)
                }
            } catch (ex: Exception) {
            }


        }

        //load inter
        if (isNetworkAvailable(this)) {
            // The 9-second clock starts before any ad loads, so the splash ends even if no load
            // callback arrives.
            timeOut()
            Constants.isApplovin = false
            initIap()
            InterAdsUtilCommon.init(this)
            InterAdsUtilCommonLive.init()
            // Boarded users get both interstitial loads started together. Everyone else goes
            // through InterAdsUtilCommonSplash instead.
            if (sharedPrefsHelper.get("isBoarding", Boolean::class.java, false) == true) //boarded
            {
                loadInter()
                loadInterGamob()
            } else {
                InterAdsUtilCommonSplash.init()
            }
        } else {
            // Offline, only IAP is set up, and no timeout or ad load is started here.
            initIap()
        }

    }


    /**
     * onIapConnected is dispatched to the main thread through a new CoroutineScope, which is not
     * cancelled when this activity is destroyed.
     */
    private fun initIap() {
        IapCommon.init(this)
        IapCommon.connectIap(object : IapCommon.CallBackIap {
            override fun onConnected() {
                CoroutineScope(Dispatchers.Main).launch {
                    onIapConnected(this@SplashActivity)
                }
            }
        })
    }


    /**
     * If the load fails, the second ad is shown when it is already loaded; otherwise the splash
     * exits unless it has already timed out. A load that succeeds after the timeout is ignored.
     * Otherwise the ad is stored and all handler callbacks are cleared, which stops the timeout
     * poll, before either the premium path or showInter runs.
     */
    private fun loadInter() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    if (mInterstitialAdGamob != null) {
                        showInterGamob()
                    } else {
                        // If the second ad has not loaded yet, the splash exits now rather than
                        // waiting for it.
                        if (!isTimeOut) skip()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    if (!isTimeOut) {
                        mInterstitialAd = interstitialAd
                        handler.removeCallbacksAndMessages(null)
                        if (Constants.isPremium) {
                            CoroutineScope(Dispatchers.Default).launch {
                                InterAdsUtilCommonSplash.premiumInterAdLoaded(this@SplashActivity)
                            }
                        } else {
                            showInter()

                        }
                    }
                }
            }
        )
    }

    /**
     * Only stores the result. This ad is shown only when the first load fails or when onResume's
     * poll finds it.
     */
    private fun loadInterGamob() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            "/XXXXXXXXX,XXXXXXXXXXX/XXXXXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAdGamob = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAdGamob = interstitialAd


                }
            }
        )
    }

    /**
     * Builds an android.resource URI from the raw resource id. The player loops nothing and is not
     * tied to lifecycle, so releasePlayer must free it.
     */
    private fun loadVideo() {
        val videoPath = "android.resource://" + packageName + "/" + R.raw.animation
        Uri.parse(videoPath)
        val player = ExoPlayer.Builder(this).build()
        val mediaItem = MediaItem.fromUri(videoPath)

        // Set the media item to be played.
        player.addMediaItem(mediaItem)
        player.playWhenReady = true
        binding?.playerView?.player = player
        // Prepare the player.
        player.prepare()
        // Start the playback.
        player.play()
        // The player is kept in the field so releasePlayer can stop and release it later.
        this.player = player
        // show the progress bar after 3 seconds
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            try {
                binding?.pbProcessing?.visible()
            } catch (e: java.lang.Exception) {

            }
        }

    }


    /**
     * Called from both skip() and onDestroy. The first coroutine to run nulls the field, so the
     * second call's safe calls do nothing.
     */
    private fun releasePlayer() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                player?.stop()
                player?.release()
                player = null
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The callback is set before show(). Dismissal sets isAdsClose so a later onResume can still
     * exit. When the ad appears, the handler is cleared so the timeout cannot fire behind the ad.
     */
    private fun showInter() {
        mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isAdsClose = true
                mInterstitialAd = null
                skip()
            }

            override fun onAdShowedFullScreenContent() {
                isShowAds = true
                if (handler != null) handler.removeCallbacksAndMessages(null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                skip()
            }

            override fun onAdImpression() {
            }
        }
        // If the splash has timed out or is in the background, the ad stays in mInterstitialAd for
        // onResume's poll to retry.
        if (mInterstitialAd != null && !isTimeOut && !isPause)
            mInterstitialAd?.show(this)
    }

    /**
     * Same show flow as showInter, for the second interstitial.
     */
    private fun showInterGamob() {
        mInterstitialAdGamob!!.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    isAdsClose = true
                    mInterstitialAdGamob = null
                    skip()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowAds = true
                    if (handler != null) handler.removeCallbacksAndMessages(null)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAdGamob = null
                    skip()
                }

                override fun onAdImpression() {
                }
            }
        if (mInterstitialAdGamob != null && !isTimeOut && !isPause)
            mInterstitialAdGamob?.show(this)
    }


    /**
     * Sets isPause first to block re-entry, then waits for
     * IapCommon.queryProductionDetailsLifeTime's callback before releasing the player, clearing
     * timers, marking timeout, opening MainActivity and finishing.
     */
    internal fun skip() {
        if (isPause) return
        isPause = true
        IapCommon.queryProductionDetailsLifeTime {
            releasePlayer()
            try {
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }
            appOpenAd = null
            isTimeOut = true
            lifecycleSplash?.stop()
            MainActivity.open(this)
            finish()
        }


    }

    /**
     * Self-rescheduling check every 100 ms, starting immediately. After 90 reposts countTime
     * reaches 9000 and skip() runs. Any clearing of the handler stops it without resetting
     * countTime.
     */
    private fun timeOut() {
        val runnableCode: Runnable = object : Runnable {
            override fun run() {
                if (countTime >= 9000) {
                    isTimeOut = true
                    appOpenAd = null
                    skip()
                } else {
                    countTime += 100
                    handler.postDelayed(this, 100)
                }
            }
        }
        handler.postDelayed(runnableCode, 0)
    }

    /**
     * Below 30 nothing happens. If appOpenManager reports an app-open ad, lifecycleSplash is
     * stopped and the ad is shown, with skip() on completion. Otherwise the splash exits when
     * progress passes 80, or earlier when no ad has loaded; for example, progress 50 with
     * isLoadedAds false exits.
     */
    override fun onProgress(progress: Int) {
        if (progress < 30) return       //< 30%
        if (appOpenManager == null) return
        if (appOpenManager!!.isShowAds) return
        if (appOpenManager!!.isAppOpenAds) {        //có appOpen là hiển thị quảng cáo


            lifecycleSplash?.stop()
            appOpenManager?.show(this, object : AppOpenManager.ObserverAppOpen {

                override fun onAppOpenComplete() {
                    skip()
                }
            })
        } else {
            if (progress > 80 || !appOpenManager!!.isLoadedAds) {   //progress > 80% hoac chua co quang cao duoc nap -> skip
                skip()
                lifecycleSplash?.stop()

            }
        }

    }


    override fun onResume() {
        super.onResume()
        lifecycleSplash?.onResume(this)

        // Acts only when returning from a pause, and clears isPause, which reopens skip()'s guard.
        if (isPause) {
            isPause = false
            // If no ad has shown yet, the poll restarts from the current countTime and each tick
            // shows the first ready ad or exits at 9000. For example, after pausing at 4000 ms, 50
            // more ticks remain. In the non-MAX branch the first interstitial takes priority over
            // the second.
            if (!isShowAds) {
                val runnableCodeAds = object : Runnable {
                    override fun run() {
                        if (countTime >= 9000) {
                            isTimeOut = true
                            appOpenAd = null
                            skip()
                        } else {
                            if (Constants.isApplovin) {
                                if (interstitialMaxAd?.isReady == true) {
                                    isTimeOut = false
                                    interstitialMaxAd?.showAd()
                                } else {
                                    countTime += 100
                                    handler.postDelayed(this, 100)
                                }

                            } else {
                                if (mInterstitialAd != null) {
                                    isTimeOut = false
                                    showInter()
                                } else {
                                    if (mInterstitialAdGamob != null) {
                                        isTimeOut = false
                                        showInterGamob()
                                    } else {
                                        countTime += 100
                                        handler.postDelayed(this, 100)
                                    }
                                }
                            }

                        }
                    }

                }
                handler.postDelayed(runnableCodeAds, 0)
            } else {
                // An ad was shown and has been closed while the splash was away, so the splash
                // leaves now.
                if (isAdsClose) {
                    handleSkip()    //Ads da bi skip
                }
            }
        }

    }

    /**
     * Cancels every pending poll. isPause then blocks skip() and ad display while the activity is
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        isPause = true
        lifecycleSplash?.onPause(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onError() {

    }

    override fun destroy() {

    }

    /**
     * Releases the player here as well, in case skip() never ran before destruction.
     */
    override fun onDestroy() {
        lifecycleSplash?.onDestroy(this)
        releasePlayer()
        super.onDestroy()
    }

    override fun statusTranSlucent(): Boolean {
        return true
    }


}
