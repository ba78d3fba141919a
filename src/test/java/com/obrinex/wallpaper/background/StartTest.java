/*
 * Launches twice. A first run with no stored picks goes from the splash to onboarding. Once
 * listOnBoarding holds picked categories as JSON, the next launch goes to home. The activity is
 * fully torn down between launches, while the preferences persist.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash hands over to onboarding on a first run and to home once categories were picked. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void firstRunGoesToOnboardingLaterRunsGoHome() throws Exception {
        program.launch();
        // Right after launch the splash is the current destination.
        assertEquals(R.id.splashFragment, program.nav().getCurrentDestination().getId());
        program.runUntil("onboarding", () -> program.nav().getCurrentDestination().getId() == R.id.onBoardingFragment);
        program.controller.pause().stop().destroy();

        // commit writes synchronously, so the relaunch reads the three picks.
        program.prefs().edit().putString("listOnBoarding",
                "[{\"id\":54,\"name\":\"Cool\",\"total_wallpapers\":2},{\"id\":23,\"name\":\"Digital Art\",\"total_wallpapers\":2},{\"id\":10,\"name\":\"Nature\",\"total_wallpapers\":2}]").commit();
        program.launch();
        program.runUntil("home", () -> program.nav().getCurrentDestination().getId() == R.id.homeFragment);
    }
}
