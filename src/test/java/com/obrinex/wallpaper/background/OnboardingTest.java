/*
 * Starts the app without the stored picks that launchHome would add, waits for the onboarding
 * destination and its view, and then works the category list by taps. saved reads the picks back
 * through PrefUtil from the same preferences, so the assertions check what was persisted rather
 * than what the screen shows.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.util.PrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A first run picks 3 of the stand-in's categories on onboarding, Apply saves them and goes home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Rule public ProgramRule program = new ProgramRule();

    private RecyclerView openOnboarding() throws Exception {
        program.launch();
        // Two waits: the nav destination can change before the fragment's view exists.
        program.runUntil("onboarding", () -> program.nav().getCurrentDestination().getId() == R.id.onBoardingFragment);
        program.runUntil("onboarding shown", () -> program.current() != null && program.current().getView() != null);
        return program.list(program.current().requireView(), R.id.rvCategoryBoarding);
    }

    private List<Integer> saved() {
        List<Integer> ids = new ArrayList<>();
        // PrefUtil is built over the test's own preferences and a new editor, here only to read
        // the list.
        for (CategoriesModel c : new PrefUtil(program.prefs(), program.prefs().edit()).getListOnBoarding()) ids.add(c.getId());
        return ids;
    }

    @Test
    public void picksThreeCategoriesAppliesThemAndGoesHome() throws Exception {
        RecyclerView rv = openOnboarding(); // stand-in order: 53 (preselected), 54, 23, 56, 58, 10, 11, 12
        program.tapItem(rv, 1);
        program.tapItem(rv, 5);
        program.tapItem(rv, 6); // a fourth pick is ignored
        program.touch(program.current().requireView().findViewById(R.id.tvApply));
        program.runUntil("home", () -> program.nav().getCurrentDestination().getId() == R.id.homeFragment);
        // Preselected 53, then the first two taps: 54 (position 1) and 10 (position 5); the tap on
        // 11 is dropped.
        assertEquals(List.of(53, 54, 10), saved());
    }

    @Test
    public void noPickDisablesApplyAndFewerThanThreeAreToppedUpWithDefaults() throws Exception {
        RecyclerView rv = openOnboarding();
        program.tapItem(rv, 0); // unpick the preselected 53: nothing picked, Apply refuses
        assertFalse(program.current().requireView().findViewById(R.id.tvApply).isEnabled());
        program.tapItem(rv, 7);
        program.touch(program.current().requireView().findViewById(R.id.tvApply));
        program.runUntil("home", () -> program.nav().getCurrentDestination().getId() == R.id.homeFragment);
        // Only 12 was picked; 53 and 54 fill the other two slots, and the pick stays first.
        assertEquals(List.of(12, 53, 54), saved());
    }
}
