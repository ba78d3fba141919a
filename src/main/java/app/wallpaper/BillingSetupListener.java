package app.wallpaper;

import android.util.Log;

import app.home.ui.ConnectedListener;

import billing.BillingConnectionListener;

import collections.ListUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import lang.ObjectRef;

/**
 * Handles the first billing connection. callback.onDone fires on every outcome: success, failure
 * or disconnect.
 */
public final class BillingSetupListener implements BillingConnectionListener {
    public final IapManager.BillingCallback callback;

    public BillingSetupListener(ConnectedListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only an a value of 0 starts the product queries.
        if (billingResult.a == 0) {
            Log.i("iap_debug", "Line 48 onBillingSetupFinished in IapCommon.kt: ");
            // onDone runs before the queries start, so it does not wait for their results.
            this.callback.onDone();
            BillingClient client = IapManager.billingClient;
            ObjectRef productsQuery = new ObjectRef();
            QueryProductDetailsParams.Product.Builder productInApp = new QueryProductDetailsParams.Product.Builder();
            productInApp.a = "remove_ads_lifetime";
            productInApp.b = "inapp";
            // Each query gets its own ObjectRef holding a one-element product list, read by its
            // listener once that connection is set up.
            productsQuery.element = ListUtils.listOf(productInApp.a());
            BillingClient billingClient = IapManager.billingClient;
            if (billingClient != null) {
                // A separate startConnection is made for each query, and each listener queries
                // only after its own setup succeeds.
                billingClient.startConnection(
                        new ProductsQueryListener(productsQuery));
            }
            ObjectRef purchasesQuery = new ObjectRef();
            QueryProductDetailsParams.Product.Builder productSub = new QueryProductDetailsParams.Product.Builder();
            productSub.a = "wallpaper_premium_sub_06.07.23";
            productSub.b = "subs";
            purchasesQuery.element = ListUtils.listOf(productSub.a());
            billingClient = IapManager.billingClient;
            if (billingClient != null) {
                billingClient.startConnection(
                        new SubscriptionsQueryListener(purchasesQuery));
            }

        } else {

            Log.i("iap_debug", "Line 56 onBillingSetupFinished in IapCommon.kt: ");
            this.callback.onDone();
        }

    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("iap_debug", "Line 61 onBillingServiceDisconnected in IapCommon.kt: ");
        this.callback.onDone();
    }

}
