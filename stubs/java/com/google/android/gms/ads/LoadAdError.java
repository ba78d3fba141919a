/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3 is the SDK's "no fill". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer every stand-in load gives. */
    static LoadAdError noAds() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ads: Google Mobile Ads is a stand-in in this build",
                "com.google.android.gms.ads");
    }
}
