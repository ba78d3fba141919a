package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.category.TabCategoryFragment;

/** J6: home's category tab opens a category, which lists the stand-in's wallpapers of it, newest first, and opens details. */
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
}
