/*
 * Second-stage listener for the subscription product. Once its connection is set up, it clears
 * IapManager.productDetailsCache, queries details for the list held in the ObjectRef and records
 * each result in IapCommon. For each offer, it matches the base plan id to the monthly or yearly
 * plan. It then stores that plan's offer token and first-phase price in IapCommon and Constants,
 * plus the currency code for the yearly plan.
 */
package app.wallpaper;

import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.obrinex.wallpaper.background.extension.Constants;
import com.obrinex.wallpaper.background.extension.UtilExtensionKt;
import com.obrinex.wallpaper.background.util.IapCommon;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SubscriptionsQueryListener implements BillingClientStateListener {


    public final ObjectRef<List<QueryProductDetailsParams.Product>> productsResult;

    public SubscriptionsQueryListener(ObjectRef<List<QueryProductDetailsParams.Product>> productsQuery) {

        this.productsResult = productsQuery;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The cache is cleared before the response check, so a failed setup still empties it.
        IapManager.productDetailsCache.clear();
        if (billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(productsResult.element);
            QueryProductDetailsParams params = paramsBuilder.build();
            BillingClient billingClient = IapManager.billingClient;
            if (billingClient != null) {

                // Results are kept as IapCommon.querySub keeps them. Nothing is queried when the
                // response code is non-zero or the client is null.
                billingClient.queryProductDetailsAsync(params, (billingResultProduct, productDetailsList) -> {
                    if (billingResultProduct.getResponseCode() == 0) {
                        for (ProductDetails details : productDetailsList) {
                            // Every detail is appended to the list, while setProductDetailsSub
                            // keeps only the last detail seen in the loop.
                            IapCommon.INSTANCE.getListProductDetailsSub().add(details);
                            IapCommon.INSTANCE.setProductDetailsSub(details);
                            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                            // A product without subscription offers stays in the list but sets no
                            // token or price.
                            if (offers == null) continue;
                            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                                // Only the first pricing phase of each offer is read for its
                                // price.
                                ProductDetails.PricingPhase phase = offer.getPricingPhases().getPricingPhaseList().get(0);
                                if (offer.getBasePlanId().equals("monthly-060723")) {
                                    IapCommon.INSTANCE.setTokenMonthly(offer.getOfferToken());
                                    // When phase is null, 0.99 is stored instead; the yearly
                                    // branch also falls back to $ for the currency code.
                                    Constants.INSTANCE.setPRICE_MONTHLY_NEW(phase != null ? UtilExtensionKt.extractNumberAndComma(phase.getFormattedPrice()) : "0.99");
                                } else if (offer.getBasePlanId().equals("yearly-060723")) {
                                    IapCommon.INSTANCE.setTokenYearly(offer.getOfferToken());
                                    Constants.INSTANCE.setPRICE_YEARLY_NEW(phase != null ? UtilExtensionKt.extractNumberAndComma(phase.getFormattedPrice()) : "0.99");
                                    Constants.INSTANCE.setPRICE_CURRENCY_CODE(phase != null ? phase.getPriceCurrencyCode() : "$");
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

}
