/*
 * A zero-argument action that opens a system screen for fixing connectivity, picked by the
 * device's API level. It always returns Unit.
 */
package app.zalsafen;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetworkSettingsAction extends Lambda implements Function0 {
    public final ZalsaFenFragment fragment;

    public OpenNetworkSettingsAction(ZalsaFenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int sdk = Build.VERSION.SDK_INT;
        try {
            // API 29 (Q) and above gets the internet connectivity panel; older devices get the
            // Wi-Fi settings screen.
            Intent intent = sdk >= Build.VERSION_CODES.Q
                    ? new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                    : new Intent(Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivity(intent);
        } catch (Exception ignored) {
            // A settings screen that cannot be opened is ignored
        }
        return Unit.INSTANCE;
    }
}
