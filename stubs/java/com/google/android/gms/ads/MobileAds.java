/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

/** Stand-in: keeps the request configuration; there is no SDK to pass it to. */
public final class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
