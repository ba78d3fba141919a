/*
 * Runs once the billing client has connected. It queries existing purchases twice through the
 * shared IapManager.billingClient, first for in-app products and then for subscriptions, using one
 * shared listener. That listener calls HomeFragment.handlePurchased for each purchase in the
 * PURCHASED state. The handler can therefore run once per purchased item from each query, and the
 * two replies can arrive in either order.
 */
package app.home.ui;

import app.ui.util.AppConfig;
import app.wallpaper.IapManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.home.HomeFragment$setIap$1$onConnected$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupIapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public SetupIapCoroutine(HomeFragment fragment, Continuation<? super SetupIapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetupIapCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetupIapCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Two separate parameter objects are built because each query covers a single product
        // type.
        QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
        builder.setProductType("inapp");
        QueryPurchasesParams params = builder.build();
        QueryPurchasesParams.Builder builder2 = QueryPurchasesParams.newBuilder();
        builder2.setProductType("subs");
        QueryPurchasesParams params2 = builder2.build();
        // The client is read from the static field before each query, and a query is skipped when
        // that field is null at that moment.
        BillingClient client = IapManager.billingClient;
        HomeFragment fragment = this.fragment;
        // Each purchase that is not pending counts as bought.
        com.android.billingclient.api.PurchasesResponseListener restorePurchases = (billingResult, purchases) -> {
            // The listener receives one query's purchase list; a list with no purchased entries
            // causes no call.
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                    HomeFragment.handlePurchased(fragment);
                }
            }
        };
        if (client != null) {
            client.queryPurchasesAsync(params, restorePurchases);
        }
        BillingClient client2 = IapManager.billingClient;
        if (client2 != null) {
            client2.queryPurchasesAsync(params2, restorePurchases);
        }
        if (!Intrinsics.areEqual(AppConfig.searchQuery, (Object) "monthly-060723") && Intrinsics.areEqual(AppConfig.searchQuery, (Object) "yearly-060723")) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
