/*
 * Runs the in-app purchase screen. Constants.screenIap stays true from before creation until
 * destroy. On init it logs a show event and fills two price labels from Constants. It also loads
 * the background with Glide and sets up a buy button that calls IapCommon.buyLifeTime and a back
 * button that finishes.
 */
package com.obrinex.wallpaper.ui.activity.iap

import com.bumptech.glide.Glide
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.background.util.IapCommon
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityIapBinding

class IapActivity : BaseActivity<ActivityIapBinding>(R.layout.activity_iap) {


    /**
     * This runs before creation, so code that reads Constants.screenIap sees the screen as open
     * from its start.
     */
    override fun beforeOnCreate() {
        Constants.screenIap = true
    }


    override fun destroy() {
        Constants.screenIap = false
    }


    override fun observable() {

    }


    override fun init() {
        AppLogEvent.logEvent(EventKey.IAP_Show)


        initListener()
    }


    private fun  initListener() {
        // When binding is null, no labels, image or listeners are set.
        binding?.apply {

            tvPriceBuy.text = Constants.price_buy
            tvPriceSaleOff.text = Constants.price_sale_off

            Glide.with(this@IapActivity).load(R.drawable.img_iap_bg).into(ivBg)

            clBuy.setPreventDoubleClickScaleView(1000L) {
                AppLogEvent.logEvent(EventKey.IAP_CTA_Clicked)
                IapCommon.buyLifeTime()
            }
            ivBack.setOnClickListener {
                AppLogEvent.logEvent(EventKey.IAP_Back_Clicked)
                finish()
            }

        }
    }
}
