/*
 * A Robolectric test likes the first wallpaper of two categories from home and reads Room's
 * Favourite table directly to see each like stored. It then opens the favourites entry, which now
 * heads the category tab. Of its four tabs, image and parallax must list exactly the liked id,
 * while double and live must show their empty layout. Opening each listed wallpaper must show that
 * same id, and the image one must arrive with TypeApiInCategoryFAV.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV;
import com.obrinex.wallpaper.background.ui.category.CategoryFavFragment;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.favorite.ui.DoubleFavFragment;
import app.favorite.ui.ImageFavFragment;
import app.favorite.ui.LiveFavFragment;
import app.favorite.ui.ParallaxFavFragment;
import app.home.category.TabCategoryFragment;
import categories.CategoriesAdapter;

/** An image and a parallax wallpaper liked in the program show under their own favourites tab only, and open. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Rule public ProgramRule program = new ProgramRule();

    private void await(Class<? extends Fragment> screen) throws Exception {
        program.runUntil(screen.getSimpleName(), () -> screen.isInstance(program.current()) && program.current().isResumed());
    }

    /**
     * The method clicks tab i of the current favourites screen, then polls its child fragments
     * until one of the wanted type has a view. The one-element array lets the lambda pass that
     * fragment out.
     */
    private <T extends Fragment> T favTab(int i, Class<T> type) throws Exception {
        Fragment favs = program.current();
        ((TabLayout) favs.requireView().findViewById(R.id.tab)).getTabAt(i).view.performClick();
        Fragment[] page = new Fragment[1];
        program.runUntil("favourites tab " + i, () -> {
            // If several fragments match, the last one found is kept.
            for (Fragment f : favs.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) page[0] = f;
            return page[0] != null;
        });
        return type.cast(page[0]);
    }

    private static List<Integer> ids(List<WallpaperModel> list) {
        List<Integer> ids = new ArrayList<>();
        for (WallpaperModel w : list) ids.add(w.getId());
        return ids;
    }

    /** The wallpaper ids of the Favourite rows in Room. */
    private List<Integer> favourites() {
        List<Integer> ids = new ArrayList<>();
        // The database is opened anew, read-only and outside Room, on each call, so every poll
        // sees rows committed since the last one. The try block closes both the cursor and the
        // database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(program.controller.get().getDatabasePath("wallpaper.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT idWallpaper FROM Favourite ORDER BY id", null)) {
            while (c.moveToNext()) ids.add(c.getInt(0));
        }
        return ids;
    }

    private WallpaperModel shownModel() {
        return (WallpaperModel) program.current().requireArguments().getSerializable("model");
    }

    /** From home's category tab: opens the category at position i, taps its first wallpaper, likes it there, and comes back home. */
    private int likeFirstOf(int i, Class<? extends Fragment> screen, int like) throws Exception {
        RecyclerView grid = program.list(program.homeTab(1, TabCategoryFragment.class).requireView(), R.id.rvTabCategory);
        program.tapItem(grid, i);
        await(CategoryFragment.class);
        program.tapItem(program.list(program.current().requireView(), R.id.rvCategory), 0);
        await(screen);
        // The id is read from the screen's arguments before liking, so the wait below checks the
        // wallpaper this screen shows.
        int id = shownModel().getId();
        View root = program.current().requireView();
        if (root.findViewById(R.id.viewPager) instanceof ViewPager2) { // details: the like button of the page shown
            ViewPager2 pager = root.findViewById(R.id.viewPager);
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child. The current
            // page may not be bound yet, so the code waits for it.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            program.runUntil("details page", () -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
            root = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        }
        program.touch(root.findViewById(R.id.ivLike));
        // like is the total number of Favourite rows expected after this like, 1 and then 2, so a
        // missing or duplicate row fails the wait.
        program.runUntil("liked " + id, () -> favourites().size() == like && favourites().contains(id));
        // Back is pressed until home is on top, waiting after each press for a different resumed
        // screen, which passes through the category screen.
        while (!(program.current() instanceof HomeFragment)) {
            Fragment from = program.current();
            program.controller.get().getOnBackPressedDispatcher().onBackPressed();
            program.runUntil("back from " + from, () -> program.current() != from && program.current() != null && program.current().isResumed());
        }
        return id;
    }

    @Test
    public void likedImageAndParallaxShowUnderTheirOwnTabAndOpen() throws Exception {
        program.launchHome(); // categories 53, 54, 23, 56, 58, 10, 11, 12, then the favourites entry while there are none
        int image = likeFirstOf(1, DetailsFragment.class, 1);
        int parallax = likeFirstOf(5, DravoRixFragment.class, 2); // the favourites entry now heads the list

        RecyclerView grid = program.list(program.homeTab(1, TabCategoryFragment.class).requireView(), R.id.rvTabCategory);
        // This is checked before tapping position 0, so the tap below opens favourites and not an
        // ordinary category.
        assertEquals(20000, ((CategoriesAdapter) grid.getAdapter()).snapshot().get(0).getId());
        program.tapItem(grid, 0);
        await(CategoryFavFragment.class);

        ImageFavFragment images = favTab(0, ImageFavFragment.class);
        program.runUntil("image favourite", () -> ids(images.categoryListFavAdapter.wallpapers).equals(List.of(image)));
        DoubleFavFragment doubles = favTab(1, DoubleFavFragment.class);
        // Only an image and a parallax were liked, so the double tab must show its empty layout.
        assertEquals(View.VISIBLE, doubles.requireView().findViewById(R.id.layoutEmptyFav).getVisibility());
        ParallaxFavFragment parallaxes = favTab(2, ParallaxFavFragment.class);
        program.runUntil("parallax favourite", () -> ids(parallaxes.zalsaFenAdapter.wallpapers).equals(List.of(parallax)));
        LiveFavFragment lives = favTab(3, LiveFavFragment.class);
        assertEquals(View.VISIBLE, lives.requireView().findViewById(R.id.layoutEmptyFav).getVisibility());

        // The parallax favourite opens the parallax screen.
        program.tapItem(program.list(parallaxes.requireView(), R.id.rvZalsaFen), 0);
        await(DravoRixFragment.class);
        assertEquals(parallax, shownModel().getId());
        program.controller.get().getOnBackPressedDispatcher().onBackPressed();
        await(CategoryFavFragment.class);
        // Tab 0 is looked up again rather than reusing images, so the list tapped is the one
        // attached after coming back.
        program.tapItem(program.list(favTab(0, ImageFavFragment.class).requireView(), R.id.rvCategory), 0);
        await(DetailsFragment.class);
        assertEquals(image, shownModel().getId());
        // This argument type marks details as opened from favourites rather than from a category.
        assertTrue(program.current().requireArguments().get("typeApiModel") instanceof TypeApiInCategoryFAV);
    }
}
