package app.home.category;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import ff.a_2;

import gf.m_2;

/**
 * Opens the system network settings from the fragment. Any exception from building or starting the
 * intent is dropped, so the action then does nothing.
 */
public final class OpenNetworkSettingsAction extends m_2 implements a_2 {
    public final TabCategoryFragment fragment;

    public OpenNetworkSettingsAction(TabCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        try {
            int i = Build.VERSION.SDK_INT;
            try {
                // API 29+ opens the connectivity panel, older versions the Wi-Fi settings.
                this.fragment.Z(i >= 29 ? new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY) : new Intent("android.settings.WIFI_SETTINGS"));
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        return ue.m_2.a;
    }
}
