/*
 * Sets the first home-tab wallpaper on the home screen only and then checks the set-up success
 * screen. It shows eight recommendations with one from the same category first. Tapping one opens
 * it in details, and back returns to the success screen. Go to home reaches home.
 * WallpaperManagerShadow's home and lock fields record what was set, so lock stays null when only
 * home was chosen.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.home.tabhome.TabHomeFragment;

/** After a wallpaper is set (home screen only) the set-up success screen shows the API's recommendations; a tap opens it in details, and "go to home" goes home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class SetUpSuccessTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void afterSettingRecommendationsShowAndOpenAndHomeGoesHome() throws Exception {
        program.launchHome();
        program.tapItem(program.list(program.homeTab(0, TabHomeFragment.class).requireView(), R.id.rvTabHome), 0); // 116, category 12
        View page = program.detailsPage();
        ImageView image = page.findViewById(R.id.ivWallpaper);
        // The wait for a loaded drawable comes before apply is touched.
        program.runUntil("image", () -> image.getDrawable() != null);
        program.touch(page.findViewById(R.id.ivApply));
        program.runUntil("set wallpaper options", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnNow) != null);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.rb2).performClick(); // home screen only
        options.findViewById(R.id.btnNow).performClick();

        program.runUntil("set up success", () -> program.current() instanceof SetUpSuccessFragment && program.current().isResumed());
        assertNotNull(WallpaperManagerShadow.home);
        assertNull(WallpaperManagerShadow.lock);
        RecyclerView recommended = program.list(program.current().requireView(), R.id.rvRecommend);
        // The list fills over time, so the test waits for all eight before reading them.
        program.runUntil("all recommendations", () -> program.ids(recommended).size() == 8);
        List<Integer> ids = program.ids(recommended);
        assertEquals(108, (int) ids.get(0)); // the same category first
        assertEquals(Set.of(101, 102, 103, 104, 105, 106, 107, 108), new HashSet<>(ids)); // the other single images

        program.tapItem(recommended, 0);
        // Recommendation 0 opens details for wallpaper 108.
        assertEquals(108, program.openedDetails().getId());
        program.detailsPage();
        program.controller.get().getOnBackPressedDispatcher().onBackPressed();
        // Back lands on the success screen, not home, so details was opened on top of it.
        program.runUntil("back to set up success", () -> program.current() instanceof SetUpSuccessFragment && program.current().isResumed());
        program.current().requireView().findViewById(R.id.tvGoToHome).performClick();
        program.runUntil("home", () -> program.nav().getCurrentDestination().getId() == R.id.homeFragment);
    }
}
