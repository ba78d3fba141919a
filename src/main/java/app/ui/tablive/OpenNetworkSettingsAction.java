package app.ui.tablive;

import android.content.Intent;
import android.os.Build;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

public final class OpenNetworkSettingsAction extends Lambda implements Function0 {
    public final TabLiveFragment fragment;

    public OpenNetworkSettingsAction(TabLiveFragment tabLiveFragment) {
        super(0);
        this.fragment = tabLiveFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Any failure to start the settings screen, such as no activity handling the intent, is
        // swallowed. invoke always returns Unit.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            TabLiveFragment tabLiveFragment = this.fragment;
            // API 29 and up opens the connectivity panel, older versions the Wi-Fi settings.
            tabLiveFragment.startActivity(sdkInt >= 29 ? new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY") : new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
