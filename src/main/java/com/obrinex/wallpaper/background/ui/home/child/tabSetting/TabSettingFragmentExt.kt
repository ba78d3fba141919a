/*
 * Click handlers for settings-screen rows, written as extension functions so TabSettingFragment
 * and other fragments can call them. Every handler except the remove-ads one first posts a
 * tracking event through AppLogEvent, and any further action goes through the fragment's context,
 * so a null context still logs the event but does nothing else. Three handlers hand their action
 * block to checkNetWork together with a network flag, and two of those navigate with a
 * HomeFragmentDirections action and homeFragment as moveFm's destination id.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabSetting

import androidx.fragment.app.Fragment
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.checkNetWork
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.openAppInStore
import com.obrinex.wallpaper.background.extension.openFanPageFB
import com.obrinex.wallpaper.background.extension.openLinkCross
import com.obrinex.wallpaper.background.extension.openPolicy
import com.obrinex.wallpaper.background.extension.sendFeedBack
import com.obrinex.wallpaper.background.extension.shareApp
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDirections
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

/**
 * Unlike the other settings actions, no event is posted here; the in-app purchase screen is
 * reached only through the network check. Also used by app.ui.aboutus.SettingsFragment.
 */
fun Fragment.clickLayoutRemoveAds(isHasNetWork: Boolean) {
    context?.checkNetWork(
        isHasNetwork = isHasNetWork,
        action = {
            moveFm(
                direction = HomeFragmentDirections.actionHomeFragmentToIapFragment(),
                destinationId = R.id.homeFragment
            )
        },
    )

}

fun Fragment.clickLayoutRateUs() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Rate_Clicked)
    context?.openAppInStore()
}

fun TabSettingFragment.clickLayoutNoti() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Noti_Clicked)
}

/**
 * The event is posted before the network check and outside the context call, so it is logged
 * whether or not the onboarding navigation runs.
 */
fun Fragment.clickResetCategory(isHasNetWork: Boolean) {
    AppLogEvent.postEvent(Event.v4_SettingScr_ResetCat_Clicked)
    context?.checkNetWork(
        isHasNetwork = isHasNetWork,
        action = {
            moveFm(
                direction = HomeFragmentDirections.actionHomeFragmentToOnBoardingFragment(),
                destinationId = R.id.homeFragment
            )
        },
    )
}

fun TabSettingFragment.clickLayoutFeedback() {
    AppLogEvent.postEvent(Event.v4_SettingScr_FeedBack_Clicked)
    // The network flag comes from TabSettingFragment's own isHasNetWork instead of a parameter,
    // which is why this handler needs that receiver type.
    context?.let {
        it.checkNetWork(
            isHasNetwork = isHasNetWork,
            action = {
                it.sendFeedBack()
            },
        )
    }

}

fun TabSettingFragment.clickLayoutFanpage() {
    AppLogEvent.postEvent(Event.v4_SettingScr_FB_Clicked)
    context?.openFanPageFB()
}

fun TabSettingFragment.clickLayoutPolicy() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Policy_Clicked)
    context?.openPolicy()
}

fun Fragment.clickLayoutShareApp() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Share_Clicked)
    context?.shareApp()
}

fun TabSettingFragment.clickLayoutMoreApp() {
    AppLogEvent.postEvent(Event.v4_SettingScr_More_Clicked)
    context
}

fun TabSettingFragment.clickLayoutCrossAppLock() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Applock_Clicked)

    // The full link string is passed unchanged to openLinkCross; only the event and the link
    // differ from the volume handler below.
    context?.openLinkCross("http://app.appsflyer.com/com.obrinex.applockfingerprint?pid=cross_from_wallpaper_settingclick_to_applock&af_siteid=Wallpaper")
}

fun TabSettingFragment.clickLayoutCrossVolumeBooster() {
    AppLogEvent.postEvent(Event.v4_SettingScr_Volume_Clicked)

    context?.openLinkCross("http://app.appsflyer.com/com.obrinex.volumebooster.sound.speaker.booster?pid=cross_from_wallpaper_settingclick_to_volumebooster&af_siteid=Wallpaper")

}
