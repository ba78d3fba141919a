package app.wallpaper;

import app.playback.ActionAdapter;

import billing.BillingConnectionListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import core.Unit;

import functions.Function0;

import java.util.List;

import lang.ObjectRef;

public final class ProductsQueryListener implements BillingConnectionListener {
    public final ObjectRef<List<QueryProductDetailsParams.Product>> productsResult;
    public final Function0<Unit> onFailure;

    public ProductsQueryListener(ObjectRef productsQuery) {
        // onFailure is always the no-op, so a disconnect has no effect here.
        NoOpAction noOp = NoOpAction.instance;
        productsResult = productsQuery;
        onFailure = noOp;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The shared cache is cleared on every setup result, even a failed one.
        IapManager.productDetailsCache.clear();
        if (billingResult.a == 0) {
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            paramsBuilder.setProductList(productsResult.element);
            QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);
            BillingClient billingClient = IapManager.billingClient;
            if (billingClient != null) {

                // No query is made when a is non-zero or the client is null.
                billingClient.queryProductDetailsAsync(params, new ActionAdapter(12, onFailure));

            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.onFailure.invoke();
    }

}
