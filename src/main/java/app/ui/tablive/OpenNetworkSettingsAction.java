/*
 * Opens the system network settings screen from the fragment and swallows any failure to start it.
 */
package app.ui.tablive;

import android.content.Intent;
import android.os.Build;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenNetworkSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabLiveFragment fragment;

    public OpenNetworkSettingsAction(TabLiveFragment tabLiveFragment) {
        super(0);
        this.fragment = tabLiveFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Any exception from startActivity, such as no app handling the intent or a detached
        // fragment, is ignored, and Unit is still returned.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            TabLiveFragment tabLiveFragment = this.fragment;
            // API 29 and up opens the connectivity panel, older versions the Wi-Fi settings.
            tabLiveFragment.startActivity(sdkInt >= Build.VERSION_CODES.Q ? new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY") : new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
