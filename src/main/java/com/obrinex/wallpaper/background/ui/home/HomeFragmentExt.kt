/*
 * Extension functions on HomeFragment that drive the sort-filter popup and the home native ad. The
 * filter is kept per view-pager page in four fragment fields (typeFilterTabHome and
 * typeFilterTabBoarding1 to 3). showPopupFilter reads the current page's field to highlight the
 * active row. A row tap goes through setClickItemMenuFilter, which stores the choice, recolors the
 * tab strip via setColorTabLayout and sends a (page index, filter) pair to homeViewModel.
 * checkLoadAds uses the premium flag to decide whether loadAdsNative runs, and hideAndShowAds
 * hides the native ad while the activity's app-open ad is on screen.
 */
package com.obrinex.wallpaper.background.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.obrinex.applock.ads.natives.NativeTemplateStyle
import com.obrinex.applock.ads.natives.ResultNativeBanner
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ads.appOpen.AppOpenBackManager
import com.obrinex.wallpaper.background.databinding.MenuFilterBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.extension.setTintColor
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.ui.MainActivity
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds a new popup on every call, anchored below view, and does nothing if the fragment has no
 * activity. The binding is inflated fresh each time, so rows start with their layout colors and
 * only the highlighted row is recolored.
 */
fun HomeFragment.showPopupFilter(view: View) {
    activity?.let {
        val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val menuFilterBinding = MenuFilterBinding.inflate(it.layoutInflater)
        // Only pages 0 to 3 get a highlighted row. On any other page no row is colored, and a tap
        // still logs and dismisses but changes no filter, because setClickItemMenuFilter ignores
        // that index.
        when (binding.viewPager.currentItem) {
            0 -> setColorMenuFilter(typeFilterTabHome, menuFilterBinding)
            1 -> setColorMenuFilter(typeFilterTabBoarding1, menuFilterBinding)
            2 -> setColorMenuFilter(typeFilterTabBoarding2, menuFilterBinding)
            3 -> setColorMenuFilter(typeFilterTabBoarding3, menuFilterBinding)
        }
        // Each row logs its click, applies its filter to the current page, then dismisses the
        // popup. For example, tapping Trending on page 2 sets typeFilterTabBoarding2 to HOT and
        // sends Pair(2, HOT) to the view model.
        menuFilterBinding.llNew.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_Dialog_Filter_New_Clicked)
            setClickItemMenuFilter(TypeFilter.NEW)
            popupWindow.dismiss()
        }
        menuFilterBinding.llTrending.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_Dialog_Filter_Trend_Clicked)
            setClickItemMenuFilter(TypeFilter.HOT)
            popupWindow.dismiss()
        }
        menuFilterBinding.llTopOfAllTime.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_Dialog_Filter_Top_Clicked)
            setClickItemMenuFilter(TypeFilter.TOP)
            popupWindow.dismiss()
        }
        menuFilterBinding.llRandom.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_Dialog_Filter_Random_Clicked)
            setClickItemMenuFilter(TypeFilter.RANDOM)
            popupWindow.dismiss()
        }
        popupWindow.contentView = menuFilterBinding.root
        // Touches outside the popup close it. The show event is logged only after showAsDropDown
        // has run.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)
        AppLogEvent.postEvent(Event.v4_Dialog_Filter_Show)
    }
}

/**
 * Colors the icon and label of the one row that matches typeFilter. Any TypeFilter other than NEW,
 * HOT, TOP or RANDOM leaves every row untouched. Because it calls requireContext, it must run
 * while the fragment is attached.
 */
fun HomeFragment.setColorMenuFilter(typeFilter: TypeFilter, binding: MenuFilterBinding) {
    when (typeFilter) {
        TypeFilter.NEW -> {
            binding.ivNew.setTintColor(R.color.color_filter_new)
            binding.tvNew.setTextColor(requireContext().resources.getColor(R.color.color_filter_new))
        }

        TypeFilter.HOT -> {
            binding.ivTrending.setTintColor(R.color.color_filter_trending)
            binding.tvTrending.setTextColor(requireContext().resources.getColor(R.color.color_filter_trending))
        }

        TypeFilter.TOP -> {
            binding.ivTopOfAllTime.setTintColor(R.color.color_filter_top_of_all_time)
            binding.tvTopOfAllTime.setTextColor(requireContext().resources.getColor(R.color.color_filter_top_of_all_time))
        }

        TypeFilter.RANDOM -> {
            binding.ivRandom.setTintColor(R.color.color_filter_random)
            binding.tvRandom.setTextColor(requireContext().resources.getColor(R.color.color_filter_random))
        }

        else -> {}
    }
}

/**
 * The page index picks which of the four fields is written. The view model gets the live
 * currentItem, so the page and the filter in the pair always match. Indexes outside 0 to 3 are
 * ignored: no field is written, no color changes and the view model gets no update.
 */
fun HomeFragment.setClickItemMenuFilter(typeFilter: TypeFilter) {
    when (binding.viewPager.currentItem) {
        0 -> {
            typeFilterTabHome = typeFilter
            setColorTabLayout(typeFilterTabHome)
            homeViewModel.setTypeFilter(
                Pair(
                    binding.viewPager.currentItem, typeFilterTabHome
                )
            )
        }
        1 -> {
            typeFilterTabBoarding1 = typeFilter
            setColorTabLayout(typeFilterTabBoarding1)
            homeViewModel.setTypeFilter(
                Pair(
                    binding.viewPager.currentItem, typeFilterTabBoarding1
                )
            )
        }
        2 -> {
            typeFilterTabBoarding2 = typeFilter
            setColorTabLayout(typeFilterTabBoarding2)
            homeViewModel.setTypeFilter(
                Pair(
                    binding.viewPager.currentItem, typeFilterTabBoarding2
                )
            )
        }
        3 -> {
            typeFilterTabBoarding3 = typeFilter
            setColorTabLayout(typeFilterTabBoarding3)
            homeViewModel.setTypeFilter(
                Pair(
                    binding.viewPager.currentItem, typeFilterTabBoarding3
                )
            )
        }
    }
}

/**
 * Recolors the whole tab strip rather than a single tab. The indicator and the selected tab text
 * take the filter color, and unselected text uses color_text_tab. Values other than the four
 * listed leave the tab colors as they were.
 */
fun HomeFragment.setColorTabLayout(typeFilter: TypeFilter) {
    when (typeFilter) {
        TypeFilter.NEW -> {
            binding.tab.setSelectedTabIndicatorColor(requireContext().resources.getColor(R.color.color_filter_new))
            binding.tab.setTabTextColors(
                requireContext().resources.getColor(R.color.color_text_tab),
                requireContext().resources.getColor(R.color.color_filter_new)
            )
        }

        TypeFilter.HOT -> {
            binding.tab.setSelectedTabIndicatorColor(
                requireContext().resources.getColor(
                    R.color.color_filter_trending
                )
            )
            binding.tab.setTabTextColors(
                requireContext().resources.getColor(R.color.color_text_tab),
                requireContext().resources.getColor(R.color.color_filter_trending)
            )
        }

        TypeFilter.TOP -> {
            binding.tab.setSelectedTabIndicatorColor(
                requireContext().resources.getColor(
                    R.color.color_filter_top_of_all_time
                )
            )
            binding.tab.setTabTextColors(
                requireContext().resources.getColor(R.color.color_text_tab),
                requireContext().resources.getColor(R.color.color_filter_top_of_all_time)
            )
        }

        TypeFilter.RANDOM -> {
            binding.tab.setSelectedTabIndicatorColor(
                requireContext().resources.getColor(
                    R.color.color_filter_random
                )
            )
            binding.tab.setTabTextColors(
                requireContext().resources.getColor(R.color.color_text_tab),
                requireContext().resources.getColor(R.color.color_filter_random)
            )
        }

        else -> {}
    }
}

/**
 * Non-premium users see the in-app purchase icon and start an ad load. For premium users the icon
 * and the ad container are both hidden and no load starts.
 */
fun HomeFragment.checkLoadAds() {
    if (!Constants.isPremium()) {
        binding.ivIap.visible()
        loadAdsNative()
    } else {
        binding.ivIap.gone()
        binding.flAds.gone()
    }
}

/**
 * Starts the load, then assigns the result callback. The callback can run later, so the isAdded
 * guard skips all view updates once the fragment is no longer added.
 */
fun HomeFragment.loadAdsNative() {
    nativeBannerHomeAdsUtil.load("ca-app-pub-0000000000000000/0000000000")
    nativeBannerHomeAdsUtil.callBackNativeFinished = setCallBackNativeFinished@{ resultNativeBanner, nativeAd ->
        if (!isAdded) return@setCallBackNativeFinished
        when (resultNativeBanner) {
            // Shows the container and then the template with default styles. nativeAd must be
            // non-null for LOADED, or the !! throws.
            ResultNativeBanner.LOADED -> {
                val styles =
                    NativeTemplateStyle.Builder().build()
                binding.flAds.visible()
                binding.nativeAds.setStyles(styles)
                binding.nativeAds.setNativeAd(nativeAd!!)
                binding.nativeAds.visible()
            }

            // On ERROR only the template is hidden, and flAds keeps its current visibility. Any
            // other result changes nothing.
            ResultNativeBanner.ERROR -> {
                binding.nativeAds.gone()
            }

            else -> {}
        }
    }
}

/**
 * Assigns the listener on the activity's appOpenBackManager. Nothing is set if the activity is not
 * a MainActivity or the manager is null.
 */
fun HomeFragment.hideAndShowAds() {
    (activity as? MainActivity)?.appOpenBackManager?.eventAdsBackApp = {
        when (it) {
            AppOpenBackManager.EventAdsBackApp.SHOW -> {
                // Hides the native ad while the app-open ad is showing.
                binding.nativeAds.gone()
            }

            AppOpenBackManager.EventAdsBackApp.DISMISS -> {
                // Show the native ad again a second after the app-open ad closes
                lifecycleScope.launch {
                    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if
                    // the fragment is destroyed during the wait.
                    delay(1000)
                    binding.nativeAds.visible()
                }
            }

            else -> {}
        }
    }
}
