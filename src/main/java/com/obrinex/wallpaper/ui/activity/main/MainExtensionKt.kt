/*
 * Drives the main screen through extension functions on MainActivity: the double-back exit, banner
 * and cross-promotion ads, filter tabs, a one-time spotlight tutorial, the rate dialog and an
 * in-app purchase reset. The functions share state kept on MainActivity, such as
 * doubleBackToExitPressedOnce, tokenCross, isLoadedCross, adViewGoogle, job and skipTutorial. The
 * ad and restart paths reach the Android activity through IapCommon.activity. If no banner loads,
 * control falls to a second preloaded banner and then to the cross-promotion request, whose result
 * is later drawn by setUpViewLayoutCross.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.extension.loadImageUriCross
import com.obrinex.wallpaper.background.extension.openLinkCross
import com.obrinex.wallpaper.background.extension.openPolicyInHouse
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.dialog.DialogRateApp
import com.obrinex.wallpaper.background.util.IapCommon
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opens a two-second window in which doubleBackToExitPressedOnce is true, so a second back press
 * inside that window can be told apart from a first one; the coroutine runs on lifecycleScope and
 * stops if the activity is destroyed.
 */
fun MainActivity.doubleBackToExit() {
    doubleBackToExitPressedOnce = true
    toast(resources.getString(R.string.please_click_back_again_to_exit))
    lifecycleScope.launch {
        delay(2000)
        doubleBackToExitPressedOnce = false
    }
}

/**
 * isLoadedCross becomes true on the first call even when tokenCross is still null and nothing was
 * requested, so after that any later call does nothing.
 */
fun MainActivity.getAdsCross() {
    if (tokenCross != null && !isLoadedCross) {
        // The device's default language code, for example "en", is sent along with the placement
        // and token.
        val language = Locale.getDefault().language
        mainViewModel.getAdsCross("YOUR_CROSS_PLACEMENT_ID", language, tokenCross!!)
    }
    isLoadedCross = true
}

/**
 * SCROLL plus ENTER_ALWAYS makes the toolbar scroll away with the content and come back on any
 * downward scroll; the params are assigned back so the change takes effect, and a null binding or
 * toolbar throws here.
 */
fun MainActivity.hideToolbar() {
    val params =
        binding?.layoutToolbarHome!!.layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    binding?.layoutToolbarHome!!.layoutParams = params
}

/**
 * Premium users get no banner and its container is hidden, but the interstitial check below runs
 * for everyone.
 */
fun MainActivity.loadAds() {
    if (!Constants.isPremium()) {
        loadAdsBanner()
    } else {
        binding?.layoutBannerAdsOut?.gone()
    }
    interAdsUtil.checkShow(this, false, true)
}

/**
 * Nothing is loaded while IapCommon.activity is null, yet the second banner load below is still
 * started.
 */
fun MainActivity.loadAdsBanner() {
    val activity = IapCommon.activity
    if (activity != null) {
        adsBannerUtils
            .loadBannerAdmob(
                activity,
                "ca-app-pub-0000000000000000/0000000000", {
                    // On success the loaded AdView is added straight into the banner container.
                    binding?.bannerAdsListFm?.visible()
                    binding?.bannerAdsListFm?.addView(it)
                }, {
                    // Fall back to the preloaded banner, or to the cross banner if none is ready
                    if (adViewGoogle != null) {
                        binding?.bannerAdsListFm?.visible()
                        binding?.bannerAdsListFm?.addView(adViewGoogle)
                    } else {
                        // With no preloaded banner, the cross-promotion ad is requested (at most
                        // once, see getAdsCross) and the empty container is hidden.
                        getAdsCross()
                        binding?.bannerAdsListFm?.gone()
                    }
                }
            )
    }
    // Starts a second load in parallel that only stores its view in adViewGoogle; the failure
    // callback above reads that field at the moment it fires, so the preloaded banner is used only
    // if this load has already finished by then.
    loadAdsGamobBanner()
}

/**
 * Preloads a banner into adViewGoogle for the fallback path; a failed load is ignored and leaves
 * the field as it was.
 */
fun MainActivity.loadAdsGamobBanner() {
    val activity = IapCommon.activity
    if (activity != null) {
        adsBannerUtils
            .loadBannerAdmob(
                activity,
                "ca-app-pub-0000000000000000/0000000000", {
                    adViewGoogle = it
                }, {

                }
            )
    }
}

/**
 * Toggles the drawer anchored at the start edge: it closes when open and opens otherwise.
 */
fun DrawerLayout.openCloseNavigationDrawer() {
    if (this.isDrawerOpen(GravityCompat.START)) {
        this.closeDrawer(GravityCompat.START)
    } else {
        this.openDrawer(GravityCompat.START)
    }
}

/**
 * Reports a cross-promotion event such as "SHOW" or "CLICK" for the app package in dataX, and only
 * when tokenCross is set.
 */
fun MainActivity.postAnalyticsCross(
    dataX: DataX,
    action: String,
) {
    if (tokenCross != null) {
        val eventCross = AnalyticsCross(
            packageName,
            action,
            "YOUR_CROSS_PLACEMENT_ID",
            dataX.app_package
        )
        // Retrofit's enqueue sends the request asynchronously; both callbacks are empty, so the
        // result and any error are dropped.
        mainViewModel.postAnalyticsCross(eventCross, tokenCross!!)
            .enqueue(object : Callback<Void?> {
                override fun onResponse(
                    call: Call<Void?>,
                    response: Response<Void?>,
                ) {

                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {

                }
            })
    }
}

/**
 * Consumes every in-app purchase returned by the query, then clears premium and relaunches the
 * app.
 */
fun MainActivity.resetIap() {
    runOnUiThread {
        try {
            // Each purchase gets its own toast and consume call, and every consume callback clears
            // premium and calls restart without checking its result, so two purchases lead to two
            // restarts; the try only covers errors thrown while starting the query, not errors
            // inside these callbacks.
            IapCommon.billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchasesList -> purchasesList.let {
                for (purchase in it) {
                    Toast.makeText(this, "Reset IAP", Toast.LENGTH_SHORT).show()
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    IapCommon.billingClient?.consumeAsync(consumeParams) { _, _ ->
                        Constants.setPremium(false)
                        restart()
                    }
                }
            }
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * Relaunches through the package's launch intent and finishes the current activity; when
 * IapCommon.activity is null nothing is started or finished.
 */
fun MainActivity.restart() {
    val mStartActivity =
        IapCommon.activity?.packageName?.let { IapCommon.activity?.packageManager?.getLaunchIntentForPackage(it) }
    mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    IapCommon.activity?.startActivity(mStartActivity)
    IapCommon.activity?.finish()
}

/**
 * The first tab is selected before the listener is attached, so this initial selection neither
 * logs an event nor sets a filter; the colours are set by hand to match the newtab branch.
 */
fun MainActivity.setUpTabLayoutTypeAPI() {
    val tabLayoutTypeAPI = binding?.tabLayoutTypeAPI!!
    tabLayoutTypeAPI.setItemSelected(R.id.newtab, true)
    binding?.tabLayout?.setTabTextColors(Color.parseColor("#505050"), Color.parseColor("#67EA00"))
    binding?.tabLayout?.setSelectedTabIndicator(R.drawable.bg_tab_indicator_gren)
    binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#223C0E"))
    tabLayoutTypeAPI.setOnItemSelectedListener {
        // Any tab click dismisses the filter tutorial if it is still showing
        if (binding?.containerTutorial!!.isVisible()) {
            binding?.containerTutorial?.gone()
            binding?.tvTutorialFilter?.gone()
            binding?.btnUnderstand?.gone()
            binding?.tabLayoutTypeAPI?.setBackgroundResource(0)
        }
        // Each branch logs its click event, sets the matching TypeAPIFilter and recolours the tab
        // text and indicator; an id not listed here changes nothing beyond closing the tutorial.
        when (it) {
            R.id.newtab -> {
                AppLogEvent.logEvent("MainScr_New_Clicked")
                mainViewModel.setAPIFilter(TypeAPIFilter.NEW)
                binding?.tabLayout?.setTabTextColors(
                    Color.parseColor("#505050"),
                    Color.parseColor("#67EA00")
                )
                binding?.tabLayout?.setSelectedTabIndicator(R.drawable.bg_tab_indicator_gren)
                binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#223C0E"))
            }
            R.id.trending -> {
                AppLogEvent.logEvent("MainScr_Trending_Clicked")
                mainViewModel.setAPIFilter(TypeAPIFilter.TRENDING)
                binding?.tabLayout?.setTabTextColors(
                    Color.parseColor("#505050"),
                    Color.parseColor("#FF2727")
                )
                binding?.tabLayout?.setSelectedTabIndicator(R.drawable.bg_tab_indicator_red)
                binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#33FF2727"))
            }

            R.id.random -> {
                AppLogEvent.logEvent("MainScr_Random_Clicked")
                mainViewModel.setAPIFilter(TypeAPIFilter.RANDOM)
                binding?.tabLayout?.setTabTextColors(
                    Color.parseColor("#505050"),
                    Color.parseColor("#E14CC9")
                )
                binding?.tabLayout?.setSelectedTabIndicator(R.drawable.bg_tab_indicator_pink)
                binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#3B1D36"))
            }

            R.id.top -> {
                AppLogEvent.logEvent("MainScr_Top_Clicked")
                mainViewModel.setAPIFilter(TypeAPIFilter.TOP)
                binding?.tabLayout?.setTabTextColors(
                    Color.parseColor("#505050"),
                    Color.parseColor("#FD9800")
                )
                binding?.tabLayout?.setSelectedTabIndicator(R.drawable.bg_tab_indicator_blue)
                binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#362700"))
            }
        }
    }
}

/**
 * Fills the cross-promotion card from dataX and logs "SHOW" once per call; a tap on the card logs
 * "CLICK" before opening dataX.link_tracking.
 */
fun MainActivity.setUpViewLayoutCross(dataX: DataX) {
    binding?.layoutCross?.visible()
    binding?.viewAdsCross?.let {
        // dataX.icon is appended to a fixed host prefix, so it has to be a path relative to that
        // host.
        it.ivIcon.loadImageUriCross("https://crossapi.example" + dataX.icon)
        it.tvNameApp.text = dataX.title
        it.tvDes.text = dataX.describes
        it.ivInfo.click {
            openPolicyInHouse()
        }
        it.viewCross.click {
            postAnalyticsCross(
                dataX,
                "CLICK"
            )
            openLinkCross(dataX.link_tracking)
        }
    }
    postAnalyticsCross(
        dataX,
        "SHOW"
    )
}


/**
 * A banner is added only to an empty container, so repeated calls never stack a second banner.
 */
fun LinearLayout.setViewBannerAdmob(view: AdView?) {
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}


/**
 * Same rule as setViewBannerAdmob, for a Facebook Audience Network banner.
 */
fun LinearLayout.setViewBannerFan(view: com.facebook.ads.AdView?) {
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}

fun MainActivity.setViewTutorial() {
    // The filter tutorial is shown only once
    if (sharedPrefsHelper.get("SHARED_PREFER_SHOW_TUTORIAL_FILTER", Boolean::class.java, false) == false) {
        // Posting waits until the tab layout has been laid out, so the height and width used for
        // the highlight shape are real sizes and not zero.
        binding?.tabLayoutTypeAPI?.post {
            val targets = ArrayList<Target>()
            val layoutTarget = FrameLayout(this)
            val view = layoutInflater.inflate(R.layout.layout_target, layoutTarget)
            targets.add(
                Target.Builder()
                    .setAnchor(binding!!.tabLayoutTypeAPI)
                    .setShape(
                        RoundedRectangle(
                            binding?.tabLayoutTypeAPI!!.height + 1F,
                            binding?.tabLayoutTypeAPI!!.width + 1F,
                            10F
                        )
                    )
                    .setOverlay(view)
                    .setOnTargetListener(object : OnTargetListener {
                        // When the target starts, the tutorial views appear and the four-second
                        // skip timer begins.
                        override fun onStarted() {
                            binding?.let { v ->
                                v.containerTutorial.visible()
                                v.tvTutorialFilter.visible()
                                v.ivTutorialClickFilter.visible()
                                v.btnUnderstand.visible()
                                v.tabLayoutTypeAPI.setBackgroundResource(R.drawable.bg_filter_tutorial)
                            }
                            AppLogEvent.logEvent(EventKey.v3_MainScr_Tutorial_Show)
                            startTimeTutorial()
                        }

                        override fun onEnded() {}
                    }).build()
            )

            Spotlight.Builder(this)
                .setTargets(targets)
                .setBackgroundColorRes(R.color.spotlightBackground)
                .setContainer(findViewById(R.id.containerTutorial))
                .setDuration(1000L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {

                    }

                    // When the spotlight ends, the tutorial views are hidden and the skip timer is
                    // cancelled so that skipTutorial is not set late.
                    override fun onEnded() {
                        binding?.let { v ->
                            v.tabLayoutTypeAPI.setBackgroundResource(0)
                            v.containerTutorial.gone()
                            v.tvTutorialFilter.gone()
                            v.btnUnderstand.gone()
                        }
                        job?.cancel()
                    }
                })
                .build()
                .start()
        }
        // The flag is saved right away, before the posted spotlight runs, so the tutorial will not
        // show again even if the activity closes before it appears.
        sharedPrefsHelper.put("SHARED_PREFER_SHOW_TUTORIAL_FILTER", true)
    }
}

/**
 * The rate dialog is marked as shown both globally and on the activity; IS_RATE is stored only
 * when feedback or rate is tapped, so simply dismissing the dialog stores no rating.
 */
fun MainActivity.showDialogRateAppNew() {
    Constants.setShowRate(true)
    val dialog = DialogRateApp.create(this)
    dialog.showDialog()
    isShowedRateApp = true
    dialog.onDisMissListener = {

    }
    dialog.clickFeedback = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
        FeedbackActivity.open(this)
    }
    dialog.clickRate = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
    }
}

// Allows the tutorial to be skipped once it has been visible for 4 seconds
fun MainActivity.startTimeTutorial() {
    // Cancelling the earlier timer keeps only one timer running when the tutorial starts again.
    job?.cancel()
    job = Job()
    // The timer runs on mainScope and is cancelled in the spotlight's onEnded; after 4000 ms
    // skipTutorial becomes true.
    job = mainScope.launch {
        delay(4000)
        skipTutorial = true
    }
}
