/*
 * Drives the like button on a details page and checks the result in the app's SQLite file
 * directly, not through app code. favourites reads the Favourite table row by row, and icon
 * samples one pixel of the shown page's like drawable. Each check waits through runUntil, since
 * the database write and the icon change land asynchronously.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.home.tabhome.TabHomeFragment;

/** Like: on a first open the copyright notice shows; liking then unliking a wallpaper leaves Room's Favourite table as it was, the icon following. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to tell the icons apart
public class LikeTest {
    /**
     * Compared by icon() with pixel (1, 1) of the like icon's bitmap.
     */
    private static final int LIKED = 0xFFE53935, UNLIKED = 0xFF9E9E9E; // ic_like_wallpaper / ic_unlike_wallpaper

    @Rule public ProgramRule program = new ProgramRule();

    /** Favourite rows as "idWallpaper json". */
    private List<String> favourites() {
        List<String> rows = new ArrayList<>();
        // Opens the file read-only on every call, so each poll in runUntil sees the rows committed
        // so far; try-with-resources closes the cursor and the database each time.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(program.controller.get().getDatabasePath("wallpaper.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT idWallpaper, json FROM Favourite", null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
        }
        return rows;
    }

    /** The colour of the shown page's like icon. */
    private int icon() {
        ViewPager2 pager = program.current().requireView().findViewById(R.id.viewPager);
        // ViewPager2's first child is its internal RecyclerView; the holder is null while the
        // current page is not bound yet.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        ImageView like = page == null ? null : page.itemView.findViewById(R.id.ivLike);
        Drawable d = like == null ? null : like.getDrawable();
        // Returns 0 when the page, view or bitmap drawable is missing, which matches neither
        // colour, so runUntil keeps polling instead of failing at once.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(1, 1) : 0;
    }

    @Test
    public void likeThenUnlikeLeavesTheFavouritesAsTheyWere() throws Exception {
        program.launchHome();
        program.tapItem(program.list(program.homeTab(0, TabHomeFragment.class).requireView(), R.id.rvTabHome), 0);
        View page = program.detailsPage();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tvOk).performClick();
        assertFalse(notice.isShowing());
        assertFalse(program.prefs().getBoolean("isShowCopyRightDialog", true));
        // Taken before the first tap, so the final check compares whole rows, not just a count.
        List<String> before = favourites();
        program.runUntil("icon", () -> icon() == UNLIKED);

        program.touch(page.findViewById(R.id.ivLike));
        program.runUntil("liked", () -> favourites().size() == before.size() + 1);
        // Row 0 must be keyed 116 and carry the same id in its JSON, the wallpaper opened from
        // position 0 of the home tab.
        assertTrue(favourites().get(0).startsWith("116 ") && favourites().get(0).contains("\"id\":116"));
        program.runUntil("liked icon", () -> icon() == LIKED);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the buttons' shared 500 ms debounce
        program.touch(program.detailsPage().findViewById(R.id.ivLike));
        program.runUntil("unliked", () -> favourites().equals(before));
        program.runUntil("unliked icon", () -> icon() == UNLIKED);
    }
}
