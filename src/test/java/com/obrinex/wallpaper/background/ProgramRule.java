package com.obrinex.wallpaper.background;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.WallpaperApiStub;

/** Starts the wallpaper API stand-in and the program from its launcher intent, as the tests' common ground. */
public class ProgramRule extends ExternalResource {
    public WallpaperApiStub api;
    public ActivityController<MainActivity> controller;

    static {
        // Activities get a real activity context (with a display), as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @Override
    protected void before() throws Throwable {
        api = new WallpaperApiStub(WallpaperApiStub.home()).start(WallpaperApiStub.DEFAULT_PORT);
        // A static that outlives a test in this JVM but not a process: the clock restarts each test.
        app.ui.util.ViewUtils.lastTouchTime = 0;
        // A fresh process's values of the flags that setting a wallpaper leaves behind, and of home's one-shot start flag.
        app.ui.util.AppConfig.isDarkMode = false;
        app.ui.util.AppConfig.adsEnabled = false;
        app.ui.util.AppConfig.pageIndex = 0;
        app.ui.util.AppConfig.needRefreshActivity = true;
        WallpaperManagerShadow.reset();
    }

    @Override
    protected void after() {
        if (controller != null) controller.pause().stop().destroy();
        api.stop();
        // The next test's application starts its own FirebaseApp, as a new process would.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    public SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Launches MainActivity from the launcher intent of the package. */
    public MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    public NavController nav() {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
        }
        throw new AssertionError("no NavHostFragment");
    }

    /** A later run (categories 54, 23, 10 already picked, a token kept): launches and waits until home shows. */
    public MainActivity launchHome() throws InterruptedException {
        prefs().edit().putString("CachedToken", "Bearer " + api.newToken()).putString("listOnBoarding",
                "[{\"id\":54,\"name\":\"Cool\",\"total_wallpapers\":2},{\"id\":23,\"name\":\"Digital Art\",\"total_wallpapers\":2},{\"id\":10,\"name\":\"Nature\",\"total_wallpapers\":2}]").commit();
        MainActivity activity = launch();
        runUntil("home", () -> nav().getCurrentDestination().getId() == R.id.homeFragment);
        return activity;
    }

    /** Taps home's tab i and waits until that page (of the given class) is resumed; returns it. */
    public <T extends Fragment> T homeTab(int i, Class<T> type) throws InterruptedException {
        Fragment home = current();
        ((TabLayout) home.requireView().findViewById(R.id.tab)).getTabAt(i).view.performClick();
        Fragment[] page = new Fragment[1];
        runUntil("home tab " + i, () -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) if (f.isResumed()) page[0] = f;
            return type.isInstance(page[0]);
        });
        return type.cast(page[0]);
    }

    /** The fragment the nav graph shows now. */
    public Fragment current() {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        throw new AssertionError("no NavHostFragment");
    }

    /** Waits until the RecyclerView (by id, under root) holds items and has laid them out; returns it. */
    public RecyclerView list(View root, int id) throws InterruptedException {
        RecyclerView rv = root.findViewById(id);
        runUntil("items in list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** Taps item i of the list as a user does. */
    public void tapItem(RecyclerView rv, int i) throws InterruptedException {
        rv.scrollToPosition(i);
        runUntil("item " + i + " laid out", () -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The ids of the wallpapers a paged list holds, in order. */
    public List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        for (Object w : ((PagingDataAdapter<?, ?>) rv.getAdapter()).snapshot().getItems()) ids.add(((WallpaperModel) w).getId());
        return ids;
    }

    /** Waits until the details screen shows; returns the wallpaper it was opened with (arg "model"). */
    public WallpaperModel openedDetails() throws InterruptedException {
        runUntil("details", () -> nav().getCurrentDestination().getId() == R.id.detailsFragment);
        return (WallpaperModel) nav().getCurrentBackStackEntry().getArguments().getSerializable("model");
    }

    /** Waits for the details screen and its shown page (bound); returns the page's view. */
    public View detailsPage() throws InterruptedException {
        runUntil("details", () -> current() instanceof com.obrinex.wallpaper.background.ui.details.DetailsFragment && current().isResumed());
        androidx.viewpager2.widget.ViewPager2 pager = current().requireView().findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        runUntil("details page", () -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Waits for the details screen's shown page; returns the wallpaper the pager shows (its current item). */
    public WallpaperModel shownDetails() throws InterruptedException {
        detailsPage();
        androidx.viewpager2.widget.ViewPager2 pager = current().requireView().findViewById(R.id.viewPager);
        return (WallpaperModel) ((PagingDataAdapter<?, ?>) pager.getAdapter()).peek(pager.getCurrentItem());
    }

    /** Presses and releases a finger on the view's centre (for buttons driven by a touch listener). */
    public void touch(View v) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, or fails after 60 s of app time and 30 s of real time. */
    public void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long realEnd = System.currentTimeMillis() + 30_000; // a loaded machine's threads may lag the app clock
        for (int i = 0; i < 240 || System.currentTimeMillis() < realEnd; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
