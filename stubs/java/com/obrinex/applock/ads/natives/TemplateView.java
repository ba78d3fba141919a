/*
 * STAND-IN for the publisher's private ads module (com.obrinex.applock.ads), which is not served
 * here: the frame a native ad would be drawn in. It draws nothing (no ad ever loads), so the slot
 * stays empty.
 */
package com.obrinex.applock.ads.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
