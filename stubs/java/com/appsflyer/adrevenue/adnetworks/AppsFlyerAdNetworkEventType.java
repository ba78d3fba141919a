/*
 * STAND-IN for the AppsFlyer ad-revenue add-on (com.appsflyer:adrevenue), which is not served
 * here. Nothing is sent.
 */
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdNetworkEventType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED
}
