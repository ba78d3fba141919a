/*
 * Second-stage listener for the lifetime in-app product. Once its connection is set up, it clears
 * IapManager.productDetailsCache and queries details for the product list held in the ObjectRef.
 * It then stores the formatted one-time price of remove_ads_lifetime in Constants, after passing
 * the price through extractNumberAndComma.
 */
package app.wallpaper;

import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.obrinex.wallpaper.background.extension.Constants;
import com.obrinex.wallpaper.background.extension.UtilExtensionKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProductsQueryListener implements BillingClientStateListener {
    public final ObjectRef<List<QueryProductDetailsParams.Product>> productsResult;
    public final Function0<Unit> onFailure;

    public ProductsQueryListener(ObjectRef productsQuery) {
        // onFailure is always NoOpAction.instance, so every place that invokes it gets Unit back
        // and nothing else happens.
        NoOpAction noOp = NoOpAction.instance;
        productsResult = productsQuery;
        onFailure = noOp;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The cache is cleared before the response code is checked, so a failed setup still
        // empties it.
        IapManager.productDetailsCache.clear();
        if (billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            // productsResult.element is read now and not at construction, so the query uses
            // whatever list was set before this callback.
            paramsBuilder.setProductList(productsResult.element);
            QueryProductDetailsParams params = paramsBuilder.build();
            BillingClient billingClient = IapManager.billingClient;
            if (billingClient != null) {

                // No query is made when the response code is non-zero or the client is null.
                // onFailure is invoked once whatever the result, as IapCommon's onSucess is.
                billingClient.queryProductDetailsAsync(params, (billingResultProduct, productDetailsList) -> {
                    if (billingResultProduct.getResponseCode() == 0) {
                        for (ProductDetails productInfo : productDetailsList) {
                            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productInfo.getOneTimePurchaseOfferDetails();
                            // Only a product with this id and a non-null one-time offer updates
                            // the price; every other product in the result is skipped.
                            if (productInfo.getProductId().equals("remove_ads_lifetime") && oneTimeOffer != null) {
                                Constants.INSTANCE.setPRICE_PRO_LIFE_TIME(UtilExtensionKt.extractNumberAndComma(oneTimeOffer.getFormattedPrice()));
                            }
                        }
                    }
                    onFailure.invoke();
                });

            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.onFailure.invoke();
    }

}
