/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
