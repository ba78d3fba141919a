package com.obrinex.wallpaper.ui.activity.splash

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.util.IapCommon
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs (on the main thread) once the billing client of the splash is connected: premium follows
 * the in-app purchases the user owns, as MainActivity.resetIap consumes them to end it.
 */
fun onIapConnected(activity: SplashActivity) {
    IapCommon.billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
        Constants.setPremium(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
    }
}

/**
 * The answer to the SESSION_START report that getData sends with token: the report is fire and
 * forget, so nothing is done with it.
 */
fun dataCallback(activity: SplashActivity, token: String) = object : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
    }
}
