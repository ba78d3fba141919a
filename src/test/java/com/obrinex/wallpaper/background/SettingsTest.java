/*
 * Walks home's settings tab and checks what each row starts: store, mail, page and policy links, a
 * share intent, about us and the purchase screen inside the app, and a reset back to onboarding.
 * Intents sent outside the app are read from Robolectric's queue of started activities instead of
 * being opened. The queue is emptied first, and each click is followed by exactly one read. The
 * second test makes starting an activity with no handler throw, and checks that feedback then
 * keeps home on the settings tab.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import app.ui.aboutus.SettingsFragment;

import com.google.android.material.tabs.TabLayout;

import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment;
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.AboutUsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The settings tab's rows open the store, mail, pages, share, about us, the purchase screen and onboarding. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void rowsOpenWhatTheySay() throws Exception {
        MainActivity activity = program.launchHome();
        // A browser, so the fan page and policy rows find an app for their links.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must be registered before a filter can be attached to it. The filter
        // matches https VIEW intents in the default category, which startActivity adds to implicit
        // intents.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        View settings = program.homeTab(5, SettingsFragment.class).requireView();
        // Tab 5 is settings; a width on the remove-ads row shows that its rows are laid out.
        program.runUntil("settings laid out", () -> settings.findViewById(R.id.layoutRemoveAds).getWidth() > 0);
        // The empty loop below drains intents started during launch, so the next read returns the
        // one the click started.
        ShadowActivity started = shadowOf(activity);
        while (started.getNextStartedActivity() != null) ;

        settings.findViewById(R.id.layoutRateUs).performClick();
        // Rate us opens a market link that carries the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), started.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.layoutFeedback).performClick();
        // Only the action and the mailto scheme are checked, not the address or subject.
        Intent mail = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        settings.findViewById(R.id.layoutFanpage).performClick();
        assertEquals("https://www.facebook.com/ExamplePage", started.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.layoutPolicy).performClick();
        assertEquals("https://policy.example/privacy-policy/app", started.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.layoutShareApp).performClick();
        Intent share = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the store page of this same package.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.layoutAboutUs).performClick();
        program.runUntil("about us", () -> program.current() instanceof AboutUsFragment);
        View back = program.current().requireView().findViewById(R.id.ivBack);
        program.runUntil("about us laid out", () -> back.getWidth() > 0);
        // The back arrow of about us returns to home.
        program.touch(back);
        program.runUntil("back home", () -> program.current() instanceof HomeFragment);

        View home = program.current().requireView();
        program.runUntil("settings again", () -> home.findViewById(R.id.layoutRemoveAds) != null && home.findViewById(R.id.layoutRemoveAds).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        program.touch(home.findViewById(R.id.layoutRemoveAds));
        program.runUntil("purchase screen", () -> program.current() instanceof IAPFragment);
        // Back from the purchase screen goes home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        program.runUntil("home again", () -> program.current() instanceof HomeFragment);
        View home2 = program.current().requireView();
        program.runUntil("settings shown", () -> home2.findViewById(R.id.layoutResetCategory) != null && home2.findViewById(R.id.layoutResetCategory).isShown());
        // Reset category returns to onboarding, the screen a first run also shows.
        home2.findViewById(R.id.layoutResetCategory).performClick();
        program.runUntil("onboarding", () -> program.nav().getCurrentDestination().getId() == R.id.onBoardingFragment);
    }

    @Test
    public void feedbackWithoutMailAppStaysOnSettings() throws Exception {
        MainActivity activity = program.launchHome();
        View settings = program.homeTab(5, SettingsFragment.class).requireView();
        program.runUntil("settings laid out", () -> settings.findViewById(R.id.layoutFeedback).getWidth() > 0);
        // A device with no mail app: starting the mail intent throws, as Android does.
        shadowOf(activity.getApplication()).checkActivities(true);

        settings.findViewById(R.id.layoutFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Home is still current, tab 5 is still selected and settings is still shown, so the
        // failed start did not leave the screen.
        assertEquals(R.id.homeFragment, program.nav().getCurrentDestination().getId());
        assertEquals(5, ((TabLayout) program.current().requireView().findViewById(R.id.tab)).getSelectedTabPosition());
        assertTrue(settings.isShown());
    }
}
