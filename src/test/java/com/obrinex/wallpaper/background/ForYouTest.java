package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.CombinedLoadStates;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.home.tabhome.TabHomeFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The For You tab pages the newest image and live wallpapers from the API; a tap opens details on the tapped wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class ForYouTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void listsNewestWallpapersAsksForTheSecondPageAndTapOpensDetails() throws Exception {
        program.launchHome();
        TabHomeFragment tab = program.homeTab(0, TabHomeFragment.class);
        RecyclerView rv = program.list(tab.requireView(), R.id.rvTabHome);
        CombinedLoadStates[] states = new CombinedLoadStates[1];
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tab), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> tab.tabHomeAdapter.getLoadStateFlow().collect((s, c) -> { states[0] = s; return Unit.INSTANCE; }, cont));
        // the second page (empty: the stand-in has 12 such wallpapers) ends the list
        program.runUntil("second page", () -> states[0] != null && states[0].getSource().getAppend().getEndOfPaginationReached());
        // loadForYou sends no for-you picks, so: wallpapers/newest with single_video and single_image, newest first
        assertEquals(List.of(116, 111, 110, 109, 108, 107, 106, 105, 104, 103, 102, 101), program.ids(rv));
        program.tapItem(rv, 2);
        assertEquals(110, program.openedDetails().getId());
        assertEquals(110, program.shownDetails().getId());
        program.runUntil("recommendations for 110", () -> program.api.requests().stream().anyMatch(r -> r.matches("GET wallpapers/ai/recommend\\?(.*&)?id=110(&.*)?")));
    }
}
