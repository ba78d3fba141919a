/*
 * Shows a purchase screen with monthly, yearly and lifetime plans and passes the chosen product id
 * to IapCommon when the buy button is pressed. init calls setupView, which fills in prices and
 * preselects a plan from Constants.plan, and then setClickItem, which wires the option rows and
 * the buy button. The three select functions write the shared productId field, and the buy handler
 * reads it to choose between a lifetime purchase, a subscription change and a new purchase.
 * Connectivity from connectionLiveData is cached in isHasNetWork and passed to checkNetWork before
 * any purchase. Constants.showIAP is set while the view exists.
 */
package com.obrinex.wallpaper.background.ui.iap

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentIAPBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.changeStatusBarContrastStyle
import com.obrinex.wallpaper.background.extension.checkNetWork
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.extension.setStatusBarColor
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IAPFragment : Hilt_IAPFragment<FragmentIAPBinding>(FragmentIAPBinding::inflate) {
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Empty only until setupView runs, because every branch of its when calls one of the select
     * functions.
     */
    var productId = ""

    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * Starts as true, so a buy tap before the first connectivity emission is treated as online.
     */
    var isHasNetWork = true
    override fun init(view: View) {
        // Global flag that onDestroyView clears again.
        Constants.showIAP = true
        AppLogEvent.postEvent(Event.v4_IAP_Show)
        setupView()
        setClickItem()
    }

    override fun subscribeObserver(view: View) {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner) {
            isHasNetWork = it
        }
    }

    fun setupView() {
        activity?.apply {
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.black))
            changeStatusBarContrastStyle(this, true)
        }
        binding.apply {
            ivDiamond.loadImageDrawable(R.drawable.ic_diamond_iap)
            ivBg.loadImageDrawable(R.drawable.bg_iap)
            tvPriceMonthly.text = Constants.PRICE_MONTHLY_NEW
            tvPriceYearly.text = Constants.PRICE_YEARLY_NEW
            tvPriceForever.text = Constants.PRICE_PRO_LIFE_TIME

            tvCurrencyMonthly.text = Constants.PRICE_CURRENCY_CODE
            tvCurrencyYearly.text = Constants.PRICE_CURRENCY_CODE
            tvCurrencyForever.text = Constants.PRICE_CURRENCY_CODE
            // Preselect the next plan up from the one the user already has
            when (Constants.plan) {
                "monthly-060723" -> selectYearly()
                "yearly-060723" -> selectForever()
                else -> {
                    // Covers an empty plan, a lifetime purchase or any other unknown id, so the
                    // lifetime option is preselected.
                    selectForever()
                }
            }
        }
    }

    fun setClickItem() {
        binding.apply {
            ivBack.click {
                AppLogEvent.postEvent(Event.v4_IAP_Back_Clicked)
                findNavController().popBackStack()
            }
            layoutMonthly.click {
                AppLogEvent.postEvent(Event.v4_IAP_1Month_Clicked)
                selectMonthly()
                // Disables buying the plan the user already holds. For example, with
                // Constants.plan = "monthly-060723", tapping monthly disables the button and
                // tapping yearly enables it again.
                tvBuy.isEnabled =
                    Constants.plan != "monthly-060723"
            }
            layoutYearly.click {
                AppLogEvent.postEvent(Event.v4_IAP_1Year_Clicked)
                selectYearly()
                tvBuy.isEnabled =
                    Constants.plan != "yearly-060723"

            }
            layoutForever.click {
                AppLogEvent.postEvent(Event.v4_IAP_Forever_Clicked)
                selectForever()
                // The lifetime option never depends on the current plan, so the button is always
                // enabled here.
                tvBuy.isEnabled = true
            }

            // Taps within 2000 ms of the previous one are handled by the double-click guard and do
            // not start a second purchase flow.
            tvBuy.setPreventDoubleClickScaleView(2000L) {
                AppLogEvent.postEvent(Event.v4_IAP_BuyNow_Clicked)
                // The purchase block is handed to checkNetWork together with the cached
                // connectivity flag.
                context?.checkNetWork(isHasNetWork) {
                    // Only the lifetime id takes the one-time purchase path, and both subscription
                    // ids fall through to else.
                    when (productId) {
                        "remove_ads_lifetime" -> {
                            IapCommon.buyLifeTime()
                        }

                        else -> {
                            // A premium user on monthly or yearly who picks the other subscription
                            // gets a plan change. A premium user whose plan is anything else, or a
                            // non-premium user, gets a fresh buyIAP.
                            if (Constants.isPremium()) {
                                // Existing subscribers switch their current subscription
                                when (Constants.plan) {
                                    "monthly-060723" -> {
                                        IapCommon.changeProductDetailDetails(productId)
                                    }

                                    "yearly-060723" -> {
                                        IapCommon.changeProductDetailDetails(productId)
                                    }

                                    else -> {
                                        IapCommon.buyIAP(productId)
                                    }
                                }
                            } else {
                                IapCommon.buyIAP(productId)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Each select function sets productId and restyles all three rows, so exactly one row shows
     * the orange background and select icon whichever was selected before.
     */
    fun selectMonthly() {
        binding.apply {
            productId = "monthly-060723"
            layoutMonthly.setBackgroundResource(R.drawable.bg_radius_orange_10sdp)
            ivCheckMonthly.loadImageDrawable(R.drawable.ic_select_option_iap)

            layoutYearly.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckYearly.loadImageDrawable(R.drawable.ic_unselect_option_iap)

            layoutForever.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckForever.loadImageDrawable(R.drawable.ic_unselect_option_iap)
        }
    }

    /**
     * Same pattern as selectMonthly with the yearly row highlighted.
     */
    fun selectYearly() {
        binding.apply {
            productId = "yearly-060723"
            layoutMonthly.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckMonthly.loadImageDrawable(R.drawable.ic_unselect_option_iap)

            layoutYearly.setBackgroundResource(R.drawable.bg_radius_orange_10sdp)
            ivCheckYearly.loadImageDrawable(R.drawable.ic_select_option_iap)

            layoutForever.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckForever.loadImageDrawable(R.drawable.ic_unselect_option_iap)
        }
    }

    /**
     * Same pattern with the lifetime row highlighted and the one-time product id.
     */
    fun selectForever() {
        binding.apply {
            productId = "remove_ads_lifetime"
            layoutMonthly.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckMonthly.loadImageDrawable(R.drawable.ic_unselect_option_iap)

            layoutYearly.setBackgroundResource(R.drawable.bg_radius_iap_option_10sdp)
            ivCheckYearly.loadImageDrawable(R.drawable.ic_unselect_option_iap)

            layoutForever.setBackgroundResource(R.drawable.bg_radius_orange_10sdp)
            ivCheckForever.loadImageDrawable(R.drawable.ic_select_option_iap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag set in init once this screen's view is gone.
        Constants.showIAP = false
    }
}
