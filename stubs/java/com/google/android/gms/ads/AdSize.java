/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in banner size: width in dp, height of a standard banner. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Stand-in: the full width asked for, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
