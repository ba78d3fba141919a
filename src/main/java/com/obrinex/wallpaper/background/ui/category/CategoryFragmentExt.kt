/*
 * Extension functions give CategoryFragment its back handling, its native banner ad and the ad's
 * hiding while an app-open ad is shown. A back press and onBack both pop the navigation back
 * stack. checkLoadAds decides between loading the banner and hiding its container, and
 * loadAdsNative shows or hides the banner from the load result. hideAndShowAds subscribes to the
 * host activity's app-open ad events so the banner steps aside during that ad.
 */
package com.obrinex.wallpaper.background.ui.category

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obrinex.applock.ads.natives.NativeTemplateStyle
import com.obrinex.applock.ads.natives.ResultNativeBanner
import com.obrinex.wallpaper.background.ads.appOpen.AppOpenBackManager
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CategoryFragment.setClickOnBack() {
    // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        }
    )
}

fun CategoryFragment.onBack() {
    findNavController().popBackStack()
}

fun CategoryFragment.checkLoadAds() {
    // Premium users never trigger a load; the whole ad container is hidden instead.
    if (!Constants.isPremium()) {
        loadAdsNative()
    } else {
        binding.flAds.gone()
    }
}

fun CategoryFragment.loadAdsNative() {
    nativeBannerInCategoryAdsUtil.load("ca-app-pub-0000000000000000/0000000000")
    nativeBannerInCategoryAdsUtil.callBackNativeFinished = setCallBackNativeFinished@{ result, ad ->
        if (!isAdded) return@setCallBackNativeFinished

        when (result) {
            ResultNativeBanner.LOADED -> {
                val styles = NativeTemplateStyle.Builder().build()
                binding.flAds.visible()
                binding.nativeAds.setStyles(styles)
                // A LOADED result is expected to carry a non-null ad; a null ad here throws.
                binding.nativeAds.setNativeAd(ad!!)
                binding.nativeAds.visible()
            }

            ResultNativeBanner.ERROR -> {
                // Only the ad view is hidden, and flAds keeps whatever visibility it had.
                binding.nativeAds.gone()
            }

            else -> {}
        }
    }
}

fun CategoryFragment.hideAndShowAds() {
    // Nothing is registered if the host is not MainActivity or it has no appOpenBackManager.
    val mainAct = activity as? MainActivity ?: return
    mainAct.appOpenBackManager?.eventAdsBackApp = {
        when (it) {
            AppOpenBackManager.EventAdsBackApp.SHOW -> {
               binding.nativeAds.gone()
            }
            AppOpenBackManager.EventAdsBackApp.DISMISS -> {
                // Bring the native ad back shortly after the app-open ad closes
                lifecycleScope.launch {
                    // For example, a DISMISS shows the banner again about one second later.
                    delay(1000)
                    binding.nativeAds.visible()
                }
            }
            else -> {
            }
        }
    }
}
