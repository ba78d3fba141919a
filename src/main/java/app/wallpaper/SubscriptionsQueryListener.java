package app.wallpaper;

import billing.BillingConnectionListener;

import callbacks.IndexedCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

import lang.ObjectRef;

public final class SubscriptionsQueryListener implements BillingConnectionListener {


    public final ObjectRef<List<QueryProductDetailsParams.Product>> productsResult;

    public SubscriptionsQueryListener(ObjectRef<List<QueryProductDetailsParams.Product>> productsQuery) {

        this.productsResult = productsQuery;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Clears the same shared cache as ProductsQueryListener, so whichever setup finishes
        // second clears it again.
        IapManager.productDetailsCache.clear();
        if (billingResult.a == 0) {
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            paramsBuilder.setProductList(productsResult.element);
            QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);
            BillingClient billingClient = IapManager.billingClient;
            if (billingClient != null) {

                // Results go to IndexedCallback(21). Nothing is queried when a is non-zero or the
                // client is null.
                billingClient.queryProductDetailsAsync(params, new IndexedCallback(21));
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

}
