/*
 * STAND-IN for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk). The served SDK does not
 * load under Robolectric: it links modules that no registry here serves (licence verification,
 * install referrers of other stores). Analytics are not rebuilt: nothing is sent, and a launch
 * report answers that it was not sent.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (listener != null) listener.onError(-1, "not sent: AppsFlyer is a stand-in here");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (listener != null) listener.onError(-1, "not sent: AppsFlyer is a stand-in here");
    }
}
