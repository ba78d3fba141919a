/*
 * Reaches the purchase screen from settings (home's tab at index 5), checks the three price labels
 * against the Constants values, then selects each plan and taps Buy. Since no payment can
 * complete, the user must remain non-premium, no activity may start, and the screen must still be
 * the purchase destination.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.aboutus.SettingsFragment;

import com.obrinex.wallpaper.background.extension.Constants;
import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The purchase screen offers the three plans; buying goes to billing, which cannot be paid here, so the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void buyingLeavesTheUserUnpaid() throws Exception {
        MainActivity activity = program.launchHome();
        View settings = program.homeTab(5, SettingsFragment.class).requireView();
        // A width above 0 means layout has run; touch aims at the view's centre, which is 0,0 on
        // an unmeasured view.
        program.runUntil("settings laid out", () -> settings.findViewById(R.id.layoutRemoveAds).getWidth() > 0);
        program.touch(settings.findViewById(R.id.layoutRemoveAds));
        program.runUntil("purchase screen", () -> program.current() instanceof IAPFragment);
        View iap = program.current().requireView();
        program.runUntil("purchase screen laid out", () -> iap.findViewById(R.id.tvBuy).getWidth() > 0);
        assertEquals(Constants.INSTANCE.getPRICE_MONTHLY_NEW(), ((TextView) iap.findViewById(R.id.tvPriceMonthly)).getText().toString());
        assertEquals(Constants.INSTANCE.getPRICE_YEARLY_NEW(), ((TextView) iap.findViewById(R.id.tvPriceYearly)).getText().toString());
        assertEquals(Constants.INSTANCE.getPRICE_PRO_LIFE_TIME(), ((TextView) iap.findViewById(R.id.tvPriceForever)).getText().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        for (int plan : new int[]{R.id.layoutMonthly, R.id.layoutYearly, R.id.layoutForever}) {
            iap.findViewById(plan).performClick();
            program.touch(iap.findViewById(R.id.tvBuy));
            // Three seconds of app time per plan let billing callbacks and delayed UI work run
            // before the next plan.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertFalse(Constants.INSTANCE.isPremium());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.iapFragment, program.nav().getCurrentDestination().getId());
    }
}
