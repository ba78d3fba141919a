package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.home.category.TabCategoryFragment;

/** Home's category tab opens a category, which lists the stand-in's wallpapers of it, newest first, and opens details. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Rule public ProgramRule program = new ProgramRule();

    private void await(Class<? extends Fragment> screen) throws Exception {
        program.runUntil(screen.getSimpleName(), () -> screen.isInstance(program.current()) && program.current().isResumed());
    }

    /** Opens the category at position i of home's category tab and returns its list once the stand-in's wallpapers show. */
    private RecyclerView open(int i, List<Integer> expected) throws Exception {
        program.tapItem(program.list(program.homeTab(1, TabCategoryFragment.class).requireView(), R.id.rvTabCategory), i);
        await(CategoryFragment.class);
        RecyclerView list = program.list(program.current().requireView(), R.id.rvCategory);
        PagingDataAdapter<?, ?> adapter = (PagingDataAdapter<?, ?>) list.getAdapter();
        program.runUntil("wallpapers " + expected, () -> {
            List<Integer> ids = new ArrayList<>();
            for (Object w : adapter.snapshot()) ids.add(((WallpaperModel) w).getId());
            return ids.equals(expected);
        });
        return list;
    }

    /** Whether the program asked the stand-in for this endpoint with all these query parameters. */
    private boolean asked(String endpoint, String... params) {
        for (String r : program.api.requests()) {
            if (r.startsWith("GET " + endpoint + "?") && List.of(r.substring(r.indexOf('?') + 1).split("&")).containsAll(List.of(params))) return true;
        }
        return false;
    }

    private Object openedWith(RecyclerView list, int position) throws Exception {
        program.tapItem(list, position);
        await(DetailsFragment.class);
        assertEquals(((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().get(position),
                program.current().requireArguments().getSerializable("model"));
        return program.current().requireArguments().get("typeApiModel");
    }

    @Test
    public void aCategoryListsItsWallpapersNewestFirstAsksForTheNextPageAndOpensDetails() throws Exception {
        program.launchHome(); // categories 53, 54, 23, 56, 58, 10, 11, 12, then the favourites entry
        RecyclerView list = open(1, List.of(102, 101));
        assertTrue(asked("wallpapers/newest", "category_id=54", "page=1"));
        program.runUntil("page 2 asked for", () -> asked("wallpapers/newest", "category_id=54", "page=2"));
        TypeApiInCategory request = (TypeApiInCategory) openedWith(list, 1);
        assertEquals(54, request.getIdCategory());
        assertEquals(1, request.getPosition());
    }

    @Test
    public void theDoubleCategoryListsDoubleWallpapersAndOpensThemAsDouble() throws Exception {
        program.launchHome();
        RecyclerView list = open(3, List.of(113, 112));
        assertTrue(asked("wallpapers/newest", "category_id=56", "content_type=double_image"));
        assertTrue(openedWith(list, 0) instanceof TypeApiDouble);
    }

    /** A pull on home's category tab spins, and the spinner stops again. */
    @Test
    public void pullingTheCategoryTabDownStopsItsSpinnerAgain() throws Exception {
        program.launchHome();
        TabCategoryFragment tab = program.homeTab(1, TabCategoryFragment.class);
        program.list(tab.requireView(), R.id.rvTabCategory);
        SwipeRefreshLayout swipe = tab.requireView().findViewById(R.id.swfLayout);
        program.runUntil("first load done", () -> !swipe.isRefreshing());
        // A finger drags down from the top of the list and lifts.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + step * 16, action, x, 10 + Math.min(step, 9) * 100, 0);
            swipe.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(swipe.isRefreshing());
        // On a device the spinner's settling animation, run by drawn frames, then calls the refresh
        // listener; Robolectric draws no frames, so the test calls it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        program.runUntil("spinner stopped", () -> !swipe.isRefreshing());
    }
}
