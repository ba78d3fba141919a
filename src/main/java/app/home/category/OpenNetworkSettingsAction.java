/*
 * Callback that opens the system network settings from the category fragment, and quietly does
 * nothing if that screen cannot be started.
 */
package app.home.category;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetworkSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabCategoryFragment fragment;

    public OpenNetworkSettingsAction(TabCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        try {
            int i = Build.VERSION.SDK_INT;
            // Any exception, such as no activity handling the intent or the fragment being
            // detached, is swallowed so the callback returns normally.
            try {
                // API 29+ opens the connectivity panel, older versions the Wi-Fi settings.
                this.fragment.startActivity(i >= Build.VERSION_CODES.Q ? new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY) : new Intent("android.settings.WIFI_SETTINGS"));
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
