/*
 * When the billing connection reports ready, launches SetupIapCoroutine on a new scope bound to
 * the main dispatcher with default start, so the purchase queries are issued on the main thread.
 */
package app.home.ui;

import app.wallpaper.IapManager;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ConnectedListener implements IapManager.BillingCallback {
    public final HomeFragment fragment;

    public ConnectedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnected() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupIapCoroutine(fragment, null));
    }
}
