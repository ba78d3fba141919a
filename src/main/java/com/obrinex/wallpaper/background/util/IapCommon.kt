/*
 * Wraps Google Play Billing for one subscription product with two base plans and one one-time
 * product. init builds the client with the purchase listener, and connectIap connects and then
 * starts both product queries, which cache product details, offer tokens and formatted prices in
 * this object and in Constants. The buy methods launch a purchase flow from the stored activity
 * using those cached details, and record what was chosen in typeComplete. Results come back
 * through purchasesUpdatedListener, which acknowledges the purchase, sets Constants.premium and
 * relaunches the app. init must run first, since every call goes through billingClient and does
 * nothing while it is null.
 */
package com.obrinex.wallpaper.background.util

import android.app.Activity
import android.content.Intent
import app.wallpaper.IapManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.extractNumberAndComma

object IapCommon {
    /**
     * Delegated to IapManager's property, so reads and writes here and in IapManager refer to the
     * same client; it stays null until init runs.
     */
    var billingClient: BillingClient? by IapManager::billingClient
    /**
     * Also delegated to IapManager; launching a billing flow and restart both silently do nothing
     * while this is null.
     */
    var activity: Activity? by IapManager::currentActivity
    /**
     * Set by querySub from the last returned product; buyIAP and changeProductDetailDetails read
     * its offers.
     */
    var productDetailsSub: ProductDetails? = null
    var productDetailsLifeTime: ProductDetails? = null
    var skuList: ArrayList<String> = arrayListOf()

    /**
     * Each successful querySub call appends the returned products, and nothing in this object
     * clears the list.
     */
    var listProductDetailsSub: MutableList<ProductDetails> = mutableListOf()

    /**
     * Offer tokens for the two base plans, filled by querySub and handed to buyIAP; they stay
     * empty until that query succeeds.
     */
    var tokenMonthly: String = ""
    var tokenYearly: String = ""

    /**
     * Holds the base plan id or lifetime product id of the last launched flow; handlePurchase
     * switches on it after a successful acknowledgement.
     */
    var typeComplete: String = ""

    /**
     * Must run before connectIap and the buy methods, because the listener passed here is the one
     * that later receives every purchase result.
     */
    fun init(activity: Activity) {
        this.activity = activity
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    interface CallBackIap {
        fun onConnected()
    }

    /**
     * The callback fires on every outcome (setup OK, setup failure or disconnect), so callers can
     * continue either way; only an OK setup starts the two product queries, and each query opens
     * its own connection.
     */
    fun connectIap(callBackIap: CallBackIap) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    callBackIap.onConnected()
                    // The completion callback is empty here, so the lifetime result is visible
                    // only through productDetailsLifeTime and Constants.
                    queryProductionDetailsLifeTime { }
                    querySub()
                } else {
                    callBackIap.onConnected()
                }
            }

            override fun onBillingServiceDisconnected() {
                callBackIap.onConnected()
            }
        })
    }


    fun queryProductDetailsParams(id: String, type: String): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(id)
            .setProductType(type)
            .build()
    }

    /**
     * Requests the single subscription product; a disconnect is ignored, and details are requested
     * only when setup reports OK.
     */
    fun querySub() {
        val listSku = listOf(
            queryProductDetailsParams(
                "wallpaper_premium_sub_06.07.23", BillingClient.ProductType.SUBS
            )
        )
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                skuList.clear()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(listSku)
                            .build()
                    billingClient?.queryProductDetailsAsync(params)
                    { billingResultProduct, productDetailsList ->
                        if (billingResultProduct.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Each returned product overwrites productDetailsSub. Its offers are
                            // matched by base plan id: the monthly plan sets tokenMonthly and
                            // PRICE_MONTHLY_NEW, the yearly plan sets tokenYearly,
                            // PRICE_YEARLY_NEW and PRICE_CURRENCY_CODE, and offers with other ids
                            // are skipped.
                            productDetailsList.forEach {
                                listProductDetailsSub.add(it)
                                productDetailsSub = it
                                it.subscriptionOfferDetails?.forEach { offer ->
                                    if (offer.basePlanId == "monthly-060723") {
                                        tokenMonthly = offer.offerToken
                                        // Prices come from the first pricing phase, passed through
                                        // extractNumberAndComma; if that phase or its formatted
                                        // price is null, the fallback "0.99" is stored instead.
                                        Constants.PRICE_MONTHLY_NEW =
                                            offer.pricingPhases.pricingPhaseList[0]?.formattedPrice?.extractNumberAndComma() ?: "0.99"

                                    } else if (offer.basePlanId == "yearly-060723") {
                                        tokenYearly = offer.offerToken
                                        Constants.PRICE_YEARLY_NEW = offer.pricingPhases.pricingPhaseList[0]
                                            ?.formattedPrice?.extractNumberAndComma() ?: "0.99"
                                        // The currency code is taken only from the yearly offer,
                                        // falling back to "$" when the phase is null.
                                        Constants.PRICE_CURRENCY_CODE = offer.pricingPhases.pricingPhaseList[0]
                                            ?.priceCurrencyCode ?: "$"
                                    }
                                }
                            }
                        }
                    }
                }
            }


            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * onSucess runs after the details callback whatever its response code, and on disconnect, but
     * not when setup finishes with a non-OK code.
     */
    fun queryProductionDetailsLifeTime(onSucess: () -> Unit) {
        val listSku = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("remove_ads_lifetime").setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                skuList.clear()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(listSku)
                            .build()
                    billingClient?.queryProductDetailsAsync(params)
                    { billingResultProduct, productDetailsList ->
                        if (billingResultProduct.responseCode == BillingClient.BillingResponseCode.OK) {
                            productDetailsList.forEach {
                                // Stored for every returned product, before the product id is
                                // checked.
                                productDetailsLifeTime = it
                                when (it.productId) {
                                    "remove_ads_lifetime" -> {
                                        // The price is stored only when one-time offer details
                                        // exist; otherwise PRICE_PRO_LIFE_TIME keeps its previous
                                        // value.
                                        it?.oneTimePurchaseOfferDetails?.let { life ->
                                            Constants.PRICE_PRO_LIFE_TIME =
                                                life.formattedPrice.extractNumberAndComma()
                                        }
                                    }
                                }
                            }
                        }
                        onSucess()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                onSucess()
            }
        })
    }

    /**
     * A non-OK code or an empty or null list is ignored, and only the first purchase in a list is
     * handled.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            handlePurchase(list[0])
        }
    }

    /**
     * Nothing happens if productDetailsSub is still null or no offer's base plan id equals id. For
     * a match, the token sent is tokenMonthly when id is "monthly-060723" and tokenYearly for any
     * other id, rather than the matched offer's own token.
     */
    fun buyIAP(id: String) {
        productDetailsSub?.subscriptionOfferDetails?.forEach { time ->
            if (time.basePlanId == id) {
                // Recorded before launching, so handlePurchase can branch on what was bought.
                typeComplete = id
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsSub!!)
                        .setOfferToken(
                            if (id == "monthly-060723") {
                                tokenMonthly
                            } else {
                                tokenYearly
                            }
                        )
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                activity?.let {
                    billingClient?.launchBillingFlow(it, billingFlowParams)
                }
            }
        }
    }

    /**
     * Does nothing until queryProductionDetailsLifeTime has stored details; no offer token is set
     * because this is a one-time product.
     */
    fun buyLifeTime() {
        if (productDetailsLifeTime != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsLifeTime!!).build()
            )
            typeComplete = "remove_ads_lifetime"
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            activity?.let {
                billingClient?.launchBillingFlow(it, billingFlowParams)
            }
        }
    }

    /**
     * For each offer whose base plan id equals id, launches a flow that replaces the purchase
     * identified by Constants.skuPurchaseToken, using replacement mode 3.
     */
    fun changeProductDetailDetails(id: String) {
        productDetailsSub?.subscriptionOfferDetails?.forEach { time ->
            if (time.basePlanId == id) {
                val billingFlowParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setReplaceProrationMode(3)
                    .setOldPurchaseToken(Constants.skuPurchaseToken)
                    .build()
                val params = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(billingFlowParams).build()
                activity?.let {
                    billingClient?.launchBillingFlow(it, params)
                }
            }
        }
    }


    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged get acknowledged;
     * pending and already acknowledged purchases pass through untouched.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { acknowledgeResult ->
                if (acknowledgeResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    // When acknowledgement fails, premium is not set and the app is not restarted.
                    return@acknowledgePurchase
                }
                // Every branch is empty, so any value of typeComplete leads to the same steps
                // below.
                when (typeComplete) {
                    "monthly-060723" -> {
                    }

                    "yearly-060723" -> {
                    }

                    "remove_ads_lifetime" -> {
                    }
                }
                Constants.premium = true
                // The restart is posted to the stored activity's UI thread; if activity is null,
                // premium is still set but no restart happens.
                activity?.runOnUiThread {
                    restart()
                }
            }
        }
    }

    /**
     * Relaunches the app's launch activity with CLEAR_TOP and CLEAR_TASK, then finishes the
     * current activity, so screens are rebuilt with the updated Constants.premium.
     */
    fun restart() {
        val packageName = activity?.packageName
        val intent = packageName?.let { activity?.packageManager?.getLaunchIntentForPackage(it) }
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)
        activity?.finish()
    }
}
