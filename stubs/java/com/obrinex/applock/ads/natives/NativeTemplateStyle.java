/*
 * STAND-IN for the publisher's private ads module (com.obrinex.applock.ads), which is not served
 * here: the look of a native-ad template. It carries no settings.
 */
package com.obrinex.applock.ads.natives;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
