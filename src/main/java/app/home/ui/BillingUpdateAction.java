package app.home.ui;

import app.cache.AdLoader;
import app.cache.ProductId;
import app.cache.PurchaseSnapshot;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.google.android.gms.internal.play_billing.PurchaseLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Launches a purchase when billing status is 2 and a product is available for the fragment's
 * current stage.
 */
public final class BillingUpdateAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public BillingUpdateAction(HomeFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        PurchaseSnapshot billingState = (PurchaseSnapshot) p1;
        boolean isConnected = billingState.status == 2;
        boolean isReady;

        // Only stages 0 and 1 can be ready; any other stage never launches a purchase.
        switch(this.fragment.adLoadStage) {
            case 0:
                isReady = billingState.get(ProductId.forIndex(0).key()) != null;
                break;

            case 1:
                isReady = billingState.get(ProductId.forIndex(1).key()) != null;
                break;

            default:
                isReady = false;
        }

        if (isConnected && isReady) {
            HomeFragment fragment = this.fragment;
            AdLoader qmAdLoader = fragment.adLoader;
            // Without an adLoader nothing is launched, even when billing is ready.
            if (qmAdLoader != null) {
                PurchaseLauncher.launchPurchase(
                        qmAdLoader,
                        billingState,
                        fragment,
                        ProductId.forIndex(fragment.adLoadStage).key(),
                        fragment.purchaseRequestCode);
            }
        }
        return Unit.INSTANCE;
    }
}
