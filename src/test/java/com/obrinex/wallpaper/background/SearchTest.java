/*
 * Exercises the search screen opened from home: the categories shown before any search, keyword
 * searches over a paged list, the empty-keyword and no-result cases, and the search history kept
 * in Room. Results are checked by comparing the ids in the paging adapter's snapshot with fixed
 * lists. History is read straight from the SQLite file. openSearch must run first, because go and
 * history use the fragment it stores.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HeaderBarBinding;

/** Search from home: the stand-in's categories, keyword results, and the history kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule public ProgramRule program = new ProgramRule();

    /**
     * Set by openSearch and null before it runs.
     */
    private SearchFragment search;

    private List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        // snapshot lists only the items loaded so far; each one is either a wallpaper or a
        // category.
        for (Object o : ((PagingDataAdapter<?, ?>) rv.getAdapter()).snapshot()) {
            ids.add(o instanceof WallpaperModel ? ((WallpaperModel) o).getId() : ((CategoriesModel) o).getId());
        }
        return ids;
    }

    /** The SearchHistory rows in Room, newest first. */
    private List<String> history() {
        List<String> keys = new ArrayList<>();
        // The database is opened read-only, and try-with-resources closes both the cursor and the
        // database. id DESC puts the row inserted last first.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(search.requireContext().getDatabasePath("wallpaper.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT `key` FROM SearchHistory ORDER BY id DESC", null)) {
            while (c.moveToNext()) keys.add(c.getString(0));
        }
        return keys;
    }

    /** Opens search from home's search button; returns its view once resumed. */
    private View openSearch() throws InterruptedException {
        program.launchHome();
        program.current().requireView().findViewById(R.id.ivSearch).performClick();
        program.runUntil("search", () -> program.current() instanceof SearchFragment && program.current().isResumed());
        search = (SearchFragment) program.current();
        return search.requireView();
    }

    private void go(String keyword, List<Integer> expected) throws Exception {
        EditText box = search.requireView().findViewById(R.id.edtSearch);
        box.setText(keyword);
        // Sending IME_ACTION_GO acts as the keyboard's go key, which starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        RecyclerView results = search.requireView().findViewById(R.id.rvWallpaperSearch);
        // Passes only when the loaded ids equal the expected list in order and the list is
        // visible.
        program.runUntil("results for " + keyword, () -> ids(results).equals(expected) && results.getVisibility() == View.VISIBLE);
    }

    @Test
    public void twoSearchesShowTheMatchesAndKeepTheirKeysNewestFirstOneCanBeDeleted() throws Exception {
        View root = openSearch();
        assertEquals(List.of(53, 54, 23, 56, 58, 10, 11, 12), ids(program.list(root, R.id.rvCategory)));

        EditText box = root.findViewById(R.id.edtSearch);
        box.onEditorAction(EditorInfo.IME_ACTION_GO); // an empty keyword searches nothing
        program.runUntil("idle", () -> true);
        // With nothing searched the categories stay visible and the results list stays GONE.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rvCategory).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rvWallpaperSearch).getVisibility());

        go("city", List.of(108, 116));
        program.runUntil("city saved", () -> history().equals(List.of("city")));
        // The second keyword goes on top: loop after city gives loop, city.
        go("loop", List.of(109, 110, 111));
        program.runUntil("loop saved first", () -> history().equals(List.of("loop", "city")));

        // Focusing the box shows the history list, whose row 0 holds the newest key, loop.
        box.requestFocus();
        RecyclerView rows = program.list(root, R.id.rvHistory);
        HeaderBarBinding row = ((app.adapters.SearchHistoryAdapter.HistoryViewHolder) rows.findViewHolderForAdapterPosition(0)).binding;
        // Clearing row 0 deletes loop from Room and leaves only city.
        row.imgClear.performClick();
        program.runUntil("loop deleted", () -> history().equals(List.of("city")));
        // Search is still attached after the delete, so deleting a row does not leave the screen.
        assertTrue(root.isAttachedToWindow());
    }

    @Test
    public void clearingASearchWithNoResultsBringsBackTheCategoriesAlone() throws Exception {
        View root = openSearch();
        EditText box = root.findViewById(R.id.edtSearch);
        box.setText("nothingmatchesthis");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        program.runUntil("no result", () -> root.findViewById(R.id.layoutNotResult).getVisibility() == View.VISIBLE);

        long t = SystemClock.uptimeMillis();
        // An ACTION_UP at x equal to the box's width and at half its height lands on the end of
        // the box, where the clear icon sits. This single up event is enough to clear the box.
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, box.getWidth(), box.getHeight() / 2f, 0);
        box.dispatchTouchEvent(up); // the clear icon at the box's end
        up.recycle();
        program.runUntil("idle", () -> true);
        assertEquals("", box.getText().toString());
        // After clearing, the categories return and the no-result layout is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rvCategory).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.layoutNotResult).getVisibility());
    }
}
