/*
 * Robolectric tests of home after launch. The first visits all six tabs, then checks back
 * handling: from a later tab, back returns to the first page, the next back only shows a toast,
 * and the one after finishes the activity. The second calls ConnectivityManager's registered
 * callbacks to go offline and then online. It checks the banner, checks that search stays closed
 * offline and opens online, and checks that coming back from search leaves the count of observers
 * on home's connection LiveData unchanged.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.home.category.TabCategoryFragment;
import app.home.tabhome.TabHomeFragment;
import app.tabhot.TabHotFragment;
import app.ui.aboutus.SettingsFragment;
import app.ui.tablive.TabLiveFragment;
import app.zalsafen.ZalsaFenFragment;

/** The home shell's tabs, back handling, and the network watch (offline banner, search online only). */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void eachTabOpensItsPageBackGoesToFirstPageThenTwiceExits() throws Exception {
        MainActivity activity = program.launchHome();
        List<Class<? extends Fragment>> pages = List.of(TabHomeFragment.class, TabCategoryFragment.class, TabHotFragment.class,
                TabLiveFragment.class, ZalsaFenFragment.class, SettingsFragment.class);
        // The tabs are visited from last to first, ending on the first. Tab 2 is then chosen so
        // the first back press has a later page to leave.
        for (int i = pages.size() - 1; i >= 0; i--) program.homeTab(i, pages.get(i));
        program.homeTab(2, TabHotFragment.class);
        ViewPager pager = program.current().requireView().findViewById(R.id.viewPager);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // On the first page, the second press only warns with a toast, and the activity keeps
        // running until the third press.
        assertEquals(activity.getString(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheBannerAndKeepsSearchClosedOnlineOpensIt() throws Exception {
        MainActivity activity = program.launchHome();
        HomeFragment homeFragment = (HomeFragment) program.current();
        // This count is taken as the baseline that the last assertion compares with after home's
        // view is rebuilt.
        int networkWatchers = observers(homeFragment.connectionLiveData);
        View home = program.current().requireView();
        TextView banner = home.findViewById(R.id.tvConnectionNetwork);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback's onLost is called directly with the active network, as if it
        // had dropped.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(cm.getActiveNetwork());
        program.runUntil("offline banner", () -> home.findViewById(R.id.layoutConnectionNetwork).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.offline_mode), banner.getText().toString());
        home.findViewById(R.id.ivSearch).performClick();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Search did not navigate, so the destination is still home.
        assertEquals(R.id.homeFragment, program.nav().getCurrentDestination().getId());

        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // INTERNET and VALIDATED together, passed to onCapabilitiesChanged below, are what bring
        // the program back online here.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        // The banner first shows the connected text and then hides, so the two states are waited
        // for in that order.
        program.runUntil("back online", () -> activity.getString(R.string.network_connected).contentEquals(banner.getText()));
        program.runUntil("banner hidden", () -> home.findViewById(R.id.layoutConnectionNetwork).getVisibility() != View.VISIBLE);
        home.findViewById(R.id.ivSearch).performClick();
        program.runUntil("search", () -> program.nav().getCurrentDestination().getId() == R.id.searchFragment);

        // Back from search makes home's view again; its network watch replaces the old view's.
        program.runUntil("search shown", () -> program.current() instanceof SearchFragment && program.current().isResumed());
        activity.getOnBackPressedDispatcher().onBackPressed();
        program.runUntil("home again", () -> program.current() == homeFragment && homeFragment.isResumed());
        // An unchanged count shows the old view's observer is gone. A count one higher would mean
        // observers from both views stay attached.
        assertEquals(networkWatchers, observers(homeFragment.connectionLiveData));
    }

    /**
     * Reads LiveData's private mObservers map by reflection, since LiveData's public methods only
     * say whether observers exist, not how many.
     */
    private static int observers(LiveData<?> liveData) throws ReflectiveOperationException {
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(liveData)).size();
    }
}
