/*
 * Drives the app from a first launch through onboarding, home's six tabs, a wallpaper's details
 * and set-up, search and the purchase screen, using touch events sent to window roots for most
 * steps, so a control that is hidden, has no size, lies off screen or is covered makes the walk
 * fail. tap draws frames before and after each touch so pagers and animations settle, and checks
 * its target with assertOnScreen first. find, await and dialogWith all read the rule's current
 * fragment or the latest shown dialog, so each step waits for its screen before it looks up views
 * on it.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.iap.IAPFragment;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.home.category.TabCategoryFragment;
import app.home.tabhome.TabHomeFragment;
import app.tabhot.TabHotFragment;
import app.ui.aboutus.SettingsFragment;
import app.ui.tablive.TabLiveFragment;
import app.zalsafen.ZalsaFenFragment;

/**
 * On a phone of 360 by 740 dp, the screens within a few touches of the start are reached by touch
 * alone: each control touched has a size, lies on the screen and takes the touch through its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = WallpaperManagerShadow.class)
public class ScreenWalkTest {
    @Rule public ProgramRule program = new ProgramRule();

    /** Fails unless the view is shown, has a size and lies wholly inside its window and the screen. */
    private void assertOnScreen(View v) {
        // A view without an id falls back to its class name, because getResourceEntryName throws
        // for NO_ID.
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is shown", v.isShown());
        assertTrue(name + " has a size", v.getWidth() > 0 && v.getHeight() > 0);
        // Screen coordinates are compared with the display's pixel size, so a view inside an
        // offset dialog window is checked too.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int width = v.getResources().getDisplayMetrics().widthPixels, height = v.getResources().getDisplayMetrics().heightPixels;
        // At xhdpi's two pixels per dp the screen is 720 pixels across, so a view 100 pixels wide
        // at x 650 ends at 750 and fails.
        assertTrue(name + " lies on the screen, not at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight(), at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= width && at[1] + v.getHeight() <= height);
    }

    /** A second of the window's frames: a pager's scroll moves on as it is drawn. */
    private static void frames(View root) {
        // The canvas takes the root's size, so the root must already be laid out, since a zero
        // width makes createBitmap throw. Each of the ten rounds idles the main looper 100 ms and
        // then draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(canvas);
        }
    }

    /** A finger down and up on the view's centre, sent to its window as a device does. */
    private void tap(View v) {
        // Frames come first so the target has stopped moving before its place is measured.
        frames(v.getRootView());
        assertOnScreen(v);
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root of the view's own window,
        // which may be a dialog's window rather than the activity's.
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Both events carry the same down time and event time, a tap with no hold.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // The later frames are drawn on the activity's window, which is still there if the tap
        // closed a dialog.
        frames(program.controller.get().getWindow().getDecorView());
    }

    /** A swipe along the strip brings tab i into view, then a tap on it. */
    private void tapTab(TabLayout tabs, int i) {
        // This moves the strip and its indicator without selecting the tab, so the selection still
        // has to come from the tap.
        tabs.setScrollPosition(i, 0f, false);
        // Idling lets the strip's scroll finish so the tab view's position is final before tap
        // measures it.
        shadowOf(Looper.getMainLooper()).idle();
        tap(tabs.getTabAt(i).view);
    }

    private View find(int id) {
        // Only the current fragment's view is searched, so an id inside a dialog gives null.
        return program.current().requireView().findViewById(id);
    }

    private void await(Class<? extends Fragment> screen) throws InterruptedException {
        program.runUntil(screen.getSimpleName(), () -> screen.isInstance(program.current()) && program.current().isResumed());
    }

    private Dialog dialogWith(int id) throws InterruptedException {
        // The dialog counts only once the wanted view has a width, because tap needs a size.
        program.runUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null && ShadowDialog.getLatestDialog().findViewById(id).getWidth() > 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void fromTheStartEachScreenIsReachedByTouch() throws Exception {
        program.launch();
        program.runUntil("onboarding", () -> program.nav().getCurrentDestination().getId() == R.id.onBoardingFragment);
        program.runUntil("onboarding shown", () -> program.current() != null && program.current().getView() != null);
        RecyclerView picks = program.list(program.current().requireView(), R.id.rvCategoryBoarding);
        // Index 1 is the second card the list has laid out.
        View card = picks.getChildAt(1);
        tap(card.findViewById(R.id.cardView));
        assertTrue("the card took the pick", card.findViewById(R.id.ivSelected).isShown());
        tap(find(R.id.tvApply));
        await(HomeFragment.class);

        // On the first visit home shows a dialog with an OK button, and it is closed by touch
        // before the tabs are used.
        Dialog guide = dialogWith(R.id.tvOk);
        tap(guide.findViewById(R.id.tvOk));
        assertFalse(guide.isShowing());

        TabLayout tabs = (TabLayout) find(R.id.tab);
        Class<?>[] pages = {TabHomeFragment.class, TabCategoryFragment.class, TabHotFragment.class, TabLiveFragment.class, ZalsaFenFragment.class, SettingsFragment.class};
        // The tabs are walked from last to first, so the walk ends on tab 0, whose list is used
        // next.
        for (int i = pages.length - 1; i >= 0; i--) {
            // Read before the tap, so the check looks for the page among this home's child
            // fragments.
            Fragment home = program.current();
            Class<?> page = pages[i];
            tapTab(tabs, i);
            program.runUntil(page.getSimpleName(), () -> {
                // The page must be resumed and visible, not only present among the children.
                for (Fragment f : home.getChildFragmentManager().getFragments()) if (page.isInstance(f) && f.isResumed() && f.getView().isShown()) return true;
                return false;
            });
        }

        program.runUntil("wallpapers", () -> ((RecyclerView) find(R.id.rvTabHome)).getChildCount() > 0);
        tap(((RecyclerView) find(R.id.rvTabHome)).getChildAt(0));
        await(DetailsFragment.class);
        tap(dialogWith(R.id.tvOk).findViewById(R.id.tvOk)); // the copyright notice of a first open
        View page = program.detailsPage();
        // The guide covers the page, so it is tapped away before any page control is checked.
        program.runUntil("the details guide of a first open", () -> find(R.id.layoutGuideDetails).isShown());
        tap(find(R.id.layoutGuideDetails));
        program.runUntil("the guide gone", () -> !find(R.id.layoutGuideDetails).isShown());
        // ivBack is in the details fragment's view, and the other icons are in the current page's
        // view.
        for (int id : new int[]{R.id.ivLike, R.id.ivDownload, R.id.ivAuthor, R.id.ivBack}) assertOnScreen(id == R.id.ivBack ? find(id) : page.findViewById(id));
        tap(page.findViewById(R.id.ivApply));
        Dialog options = dialogWith(R.id.btnNow);
        // rb2 is the home-screen-only option.
        tap(options.findViewById(R.id.rb2));
        assertTrue("home screen chosen", ((android.widget.RadioButton) options.findViewById(R.id.rb2)).isChecked());
        tap(options.findViewById(R.id.btnNow));
        await(SetUpSuccessFragment.class);
        assertOnScreen(find(R.id.handle));
        tap(find(R.id.tvGoToHome));
        await(HomeFragment.class);

        tap(find(R.id.ivSearch));
        await(SearchFragment.class);
        assertOnScreen(find(R.id.edtSearch));
        // Back goes through the activity's dispatcher, as a system back does.
        program.controller.get().getOnBackPressedDispatcher().onBackPressed();
        await(HomeFragment.class);

        tapTab((TabLayout) find(R.id.tab), 5);
        program.runUntil("settings", () -> find(R.id.layoutRemoveAds) != null && find(R.id.layoutRemoveAds).isShown());
        tap(find(R.id.layoutRemoveAds));
        await(IAPFragment.class);
        for (int id : new int[]{R.id.layoutMonthly, R.id.layoutYearly, R.id.layoutForever, R.id.tvBuy}) assertOnScreen(find(id));
    }
}
