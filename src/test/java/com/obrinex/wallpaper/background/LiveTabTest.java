/*
 * Opens home's tab at index 3 and checks that its paged list holds ids 111, 110 and 109 in that
 * order, that the first attached row shows the play mark, and that a tap on the first item opens
 * details with wallpaper 111.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.tablive.TabLiveFragment;

/** The live tab lists category 53 (live videos, newest first) with a play mark; a tap opens details. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void listsLiveCategoryWithPlayMarkAndTapOpensDetails() throws Exception {
        program.launchHome();
        TabLiveFragment tab = program.homeTab(3, TabLiveFragment.class);
        RecyclerView rv = program.list(tab.requireView(), R.id.rvTabBoarding1);
        assertEquals(List.of(111, 110, 109), program.ids(rv));
        // Only the first attached row view is checked.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ivPlay).getVisibility());
        program.tapItem(rv, 0);
        assertEquals(111, program.openedDetails().getId());
    }
}
