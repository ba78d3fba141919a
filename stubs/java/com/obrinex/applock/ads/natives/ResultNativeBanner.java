/*
 * STAND-IN for the publisher's private ads module (com.obrinex.applock.ads), which is not served
 * here: the outcomes a native-banner loader reports.
 */
package com.obrinex.applock.ads.natives;

public enum ResultNativeBanner {
    LOADED,
    ERROR
}
