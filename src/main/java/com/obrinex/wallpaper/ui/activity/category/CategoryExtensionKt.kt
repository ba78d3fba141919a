/*
 * Extension functions on CategoryActivity fill the category screen's banner slot and fall back to
 * a cross-promotion card. loadAdsBanner requests a primary AdMob banner. On failure it shows a
 * second banner kept in adViewGoogle by loadAdsGamobBanner, or hides the slot and asks
 * categoryViewModel for a cross ad. setUpViewLayoutCross binds a DataX to the cross views and
 * reports SHOW and CLICK events.
 */
package com.obrinex.wallpaper.ui.activity.category

import android.widget.LinearLayout
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageUriCross
import com.obrinex.wallpaper.background.extension.openLinkCross
import com.obrinex.wallpaper.background.extension.openPolicyInHouse
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.google.android.gms.ads.AdView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

fun CategoryActivity.loadAdsBanner() {
    adsBannerUtils.loadBannerAdmob(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", {
        binding?.bannerAdsCategory?.visible()
        binding?.bannerAdsCategory?.addView(it)
    }, {
        // Fall back to the preloaded banner, then to the cross-promotion banner
        if (adViewGoogle != null) {
            binding?.bannerAdsCategory?.visible()
            binding?.bannerAdsCategory?.addView(adViewGoogle)
        } else {
            binding?.bannerAdsCategory?.gone()
            getAdsCross()
        }
    })
    // The second request starts right after the first, so the failure branch uses adViewGoogle
    // only if that request already succeeded; otherwise the cross path runs.
    loadAdsGamobBanner()
}

fun CategoryActivity.loadAdsGamobBanner() {
    adsBannerUtils.loadBannerAdmob(this, "/XXXXXXXXX/XXXXXXXXXX", {
        adViewGoogle = it
    }, {

    })
}

fun CategoryActivity.getAdsCross() {
    // Checks both the token and whether a fetch was already attempted.
    if (tokenCross != null && !isLoadedCross) {
        val language = Locale.getDefault().language
        categoryViewModel.getAdsCross(
            "YOUR_CROSS_SPACE_ID", language, tokenCross!!
        )
    }
    // Set even when tokenCross is null, so only the first call can ever fetch; a token that
    // arrives later is not used here.
    isLoadedCross = true
}

fun CategoryActivity.postAnalyticsCross(dataX: DataX, action: String) {
    if (tokenCross != null) {
        val analyticsCross =
            AnalyticsCross(packageName, action, "YOUR_CROSS_SPACE_ID", dataX.app_package)
        categoryViewModel.postAnalyticsCross(analyticsCross, tokenCross!!)
            .enqueue(object : Callback<Void> {
                // Both outcomes are ignored, so analytics posts are fire-and-forget.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                }


            })
    }
}

fun CategoryActivity.setUpViewLayoutCross(dataX: DataX) {
    binding?.layoutCross?.let { layoutCross ->
        layoutCross.visible()
        layoutCross.click {
            postAnalyticsCross(dataX, "CLICK")
            openLinkCross(dataX.link_tracking)
        }
    }
    binding?.viewAdsCross?.let { viewAdsCross ->
        viewAdsCross.apply {
            // The DataX icon value is appended to a fixed base URL.
            ivIcon.loadImageUriCross("https://crossapi.example" + dataX.icon)
            tvNameApp.text = dataX.title
            tvDes.text = dataX.describes
            ivInfo.click {
                openPolicyInHouse()
            }
            viewCross.click {
                postAnalyticsCross(dataX, "CLICK")
                openLinkCross(dataX.link_tracking)
            }
        }
    }
    // SHOW is posted once per call, even when binding is null.
    postAnalyticsCross(dataX, "SHOW")
}

fun LinearLayout.setViewBannerAdmob(view: AdView) {
    // The empty-container check keeps at most one banner in this layout; later views passed in are
    // dropped.
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}

fun LinearLayout.setViewBannerFan(view: com.facebook.ads.AdView) {
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}
