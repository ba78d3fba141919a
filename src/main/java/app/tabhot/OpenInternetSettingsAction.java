/*
 * Opens the system internet settings from TabHotFragment and always returns Unit.
 */
package app.tabhot;

import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenInternetSettingsAction extends Lambda implements Function0 {
    public final TabHotFragment fragment;

    public OpenInternetSettingsAction(TabHotFragment tabHotFragment) {
        super(0);
        this.fragment = tabHotFragment;
    }

    @Override
    public final Object invoke() {
        int sdkLevel = Build.VERSION.SDK_INT;
        try {
            // From Android Q the connectivity panel is used, below it the Wi-Fi settings screen;
            // any exception from startActivity is caught and ignored, so a failed launch does
            // nothing.
            this.fragment.startActivity(sdkLevel >= Build.VERSION_CODES.Q ? new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                    : new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
