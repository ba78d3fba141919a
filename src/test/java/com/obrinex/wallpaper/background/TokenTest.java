/*
 * Checks the token stored under CachedToken. With none stored, loading onboarding's categories
 * stores a new Bearer token. With a stale one stored, the next load replaces it.
 * categoriesArriveAndToken launches, waits until the category list has items and returns whatever
 * token is stored then.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding categories fetch a token when none is stored, and refresh a stale one once on 422. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    @Rule public ProgramRule program = new ProgramRule();

    private String categoriesArriveAndToken() throws Exception {
        program.launch();
        program.runUntil("onboarding", () -> program.nav().getCurrentDestination().getId() == R.id.onBoardingFragment);
        program.runUntil("categories", () -> {
            RecyclerView rv = program.controller.get().findViewById(R.id.rvCategoryBoarding);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        return program.prefs().getString("CachedToken", null);
    }

    @Test
    public void firstCallFetchesTokenAndStaleTokenIsRefreshed() throws Exception {
        String first = categoriesArriveAndToken();
        // A Bearer token is the word Bearer, a space and one or more word characters; on failure
        // the message shows the value.
        assertTrue(first, first.matches("Bearer \\w+"));
        program.controller.pause().stop().destroy();

        // The categories still load after this value is stored, and the stored token ends up
        // different, so the app replaced it.
        program.prefs().edit().putString("CachedToken", "Bearer stale").commit();
        String refreshed = categoriesArriveAndToken();
        assertTrue(refreshed, refreshed.matches("Bearer \\w+"));
        assertNotEquals("Bearer stale", refreshed);
    }
}
