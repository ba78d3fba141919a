package app.home.ui;

import android.content.IntentSender;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.ktx.AppUpdateManagerKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the in-app update flow when an update is available (updateAvailability 2) and the
 * fragment's update type (adLoadStage) is allowed.
 */
public final class BillingUpdateAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public BillingUpdateAction(HomeFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AppUpdateInfo billingState = (AppUpdateInfo) p1;
        boolean isConnected = billingState.updateAvailability() == 2;
        boolean isReady;

        // Only types 0 (flexible) and 1 (immediate) can be ready; any other never starts a flow.
        switch(this.fragment.adLoadStage) {
            case 0:
                isReady = billingState.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0));
                break;

            case 1:
                isReady = billingState.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1));
                break;

            default:
                isReady = false;
        }

        if (isConnected && isReady) {
            HomeFragment fragment = this.fragment;
            AppUpdateManager qmAdLoader = fragment.adLoader;
            // Without an adLoader nothing is launched, even when an update is ready.
            if (qmAdLoader != null) {
                try {
                    AppUpdateManagerKtxKt.startUpdateFlowForResult(
                            qmAdLoader,
                            billingState,
                            fragment,
                            AppUpdateOptions.defaultOptions(fragment.adLoadStage),
                            fragment.PURCHASE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
