/*
 * A one-argument Kotlin lambda taking a View: each call flips the shared AppConfig.isFirstLaunch
 * flag and reports the new value to the host adapter's onSoundToggle callback, if one is set, then
 * returns Unit.
 */
package app.wallpaper.detail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SoundToggleListener extends Lambda implements Function1 {
    public SoundToggleListener(WallpaperDetailAdapter host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // ^= true flips the static flag and yields the new value, e.g. false becomes true and true
        // is passed on.
        boolean enabled = AppConfig.isFirstLaunch ^= true;
        if (enabled) {
            // With no listener the flag still flips, but no one is notified.
            Function1 listener = host.onSoundToggle;
            if (listener != null) {
                Unit unit = (Unit) listener.invoke(true);
            }
        } else {
            Function1 listener = host.onSoundToggle;
            if (listener != null) {
                Unit unit = (Unit) listener.invoke(false);
            }
        }
        return Unit.INSTANCE;
    }

    public final WallpaperDetailAdapter host;
}
