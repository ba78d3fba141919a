/*
 * Opens home's tab at index 2 and checks the wallpaper ids its paged list holds, in order, then
 * taps one item and checks the details screen. launchHome in ProgramRule first stores a token and
 * three picked categories, so home opens without onboarding.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.tabhot.TabHotFragment;

/** The Hot tab lists wallpapers/top (most downloaded first); a tap opens details on the tapped wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class HotTabTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void listsMostDownloadedFirstAndTapOpensDetails() throws Exception {
        program.launchHome();
        TabHotFragment tab = program.homeTab(2, TabHotFragment.class);
        RecyclerView rv = program.list(tab.requireView(), R.id.rvTabBoarding1);
        assertEquals(List.of(105, 108, 102, 111, 104, 107, 109, 101, 116, 103, 110, 106), program.ids(rv));
        // Index 2 of the order asserted above holds 102.
        program.tapItem(rv, 2);
        assertEquals(102, program.openedDetails().getId());
        assertEquals(102, program.shownDetails().getId());
    }
}
