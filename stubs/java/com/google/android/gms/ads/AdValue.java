/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

/** Stand-in: the paid value of a shown ad; never produced, since no ad is shown. */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
