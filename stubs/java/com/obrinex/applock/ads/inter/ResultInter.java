/*
 * STAND-IN for the publisher's private ads module (com.obrinex.applock.ads), which is not served
 * here: the outcomes an interstitial loader reports.
 */
package com.obrinex.applock.ads.inter;

public enum ResultInter {
    LOADED,
    ERROR,
    SHOW,
    ERROR_SHOW,
    DISMISS
}
