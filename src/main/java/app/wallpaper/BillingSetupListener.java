/*
 * Reacts to the first billing connection. On success it starts two more connections on the shared
 * IapManager.billingClient: one whose listener queries the lifetime in-app product and one whose
 * listener queries the subscription. Each product list is wrapped in an ObjectRef and handed to
 * its listener, which reads the list once its own connection is set up.
 */
package app.wallpaper;

import android.util.Log;

import app.home.ui.ConnectedListener;

import com.android.billingclient.api.BillingClientStateListener;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Handles the first billing connection. callback.onConnected fires on every outcome: success, failure
 * or disconnect.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final IapManager.BillingCallback callback;

    public BillingSetupListener(ConnectedListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only a response code of 0 (OK) starts the product queries.
        if (billingResult.getResponseCode() == 0) {
            Log.i("iap_debug", "Line 48 onBillingSetupFinished in IapCommon.kt: ");
            // onConnected runs before the queries start, so it does not mean that product details
            // are loaded.
            this.callback.onConnected();
            BillingClient client = IapManager.billingClient;
            ObjectRef productsQuery = new ObjectRef();
            QueryProductDetailsParams.Product.Builder productInApp = QueryProductDetailsParams.Product.newBuilder();
            productInApp.setProductId("remove_ads_lifetime");
            productInApp.setProductType("inapp");
            productsQuery.element = CollectionsKt.listOf(productInApp.build());
            BillingClient billingClient = IapManager.billingClient;
            // A null client skips this query without a report, and the subscription query below is
            // still tried.
            if (billingClient != null) {
                billingClient.startConnection(
                        new ProductsQueryListener(productsQuery));
            }
            ObjectRef purchasesQuery = new ObjectRef();
            QueryProductDetailsParams.Product.Builder productSub = QueryProductDetailsParams.Product.newBuilder();
            productSub.setProductId("wallpaper_premium_sub_06.07.23");
            productSub.setProductType("subs");
            // The subscription list is built the same way but with type subs, and its own listener
            // also reads each product's base-plan offers.
            purchasesQuery.element = CollectionsKt.listOf(productSub.build());
            billingClient = IapManager.billingClient;
            if (billingClient != null) {
                billingClient.startConnection(
                        new SubscriptionsQueryListener(purchasesQuery));
            }

        } else {

            Log.i("iap_debug", "Line 56 onBillingSetupFinished in IapCommon.kt: ");
            this.callback.onConnected();
        }

    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("iap_debug", "Line 61 onBillingServiceDisconnected in IapCommon.kt: ");
        this.callback.onConnected();
    }

}
