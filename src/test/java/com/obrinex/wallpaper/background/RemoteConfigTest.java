package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At start MainActivity sets the remote-config defaults the app reads offline, probes live-wallpaper support and stores the screen's resolution tier. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void startSetsConfigDefaultsAndDeviceProbes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The probe runs on Android 12+ only for an app exempt from battery optimisation.
        shadowOf(context.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        program.launch();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        program.runUntil("defaults", () -> config.getLong("countTimeBetweenInterAds") == 20000);
        assertTrue(config.getBoolean("enableForYouAPI"));
        assertFalse(config.getBoolean("is_enable_upl"));
        assertEquals(8, config.getLong("timeout_splash_appopen"));
        // Robolectric's screen (320x470) has no live-wallpaper picker and is below every HD tier.
        assertEquals(0, program.prefs().getInt("isDeviceSupportLiveWallpaper", -1));
        assertEquals("SD", program.prefs().getString("resolution", null));
    }
}
