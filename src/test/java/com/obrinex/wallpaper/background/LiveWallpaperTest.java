/*
 * Four tests around video wallpapers: applying one from the live tab, applying one reached through
 * favourites, downloading when the device lacks a live-wallpaper picker, and recreating the video
 * service's surface. The flows go through ProgramRule's launchHome and the shared openLiveDetails
 * helper, and each wait runs through runUntil because downloads, API calls and navigation finish
 * asynchronously. Two tests also build GLWallpaperService directly and call its engine callbacks
 * by hand.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.internal.view.BaseSurfaceHolder;
import com.google.android.material.tabs.TabLayout;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.category.CategoryFavFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.video.GLWallpaperService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.favorite.ui.LiveFavFragment;
import app.home.category.TabCategoryFragment;
import app.ui.tablive.TabLiveFragment;
import stub.WallpaperApiStub;

/** Live tab -> details of a live wallpaper -> Apply -> video downloaded, GLWallpaperService set and playing it. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void applyDownloadsTheVideoAndSetsTheVideoServiceWhichPlaysIt() throws Exception {
        MainActivity activity = program.launchHome();
        View page = openLiveDetails();
        int id = program.openedDetails().getId();
        // As a user does: OK on the copyright notice, then, once the player plays and the guide shows, one tap on Apply.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tvOk).performClick();
        View guide = program.current().requireView().findViewById(R.id.layoutGuideDetails);
        program.runUntil("player playing, guide shown", () -> page.findViewById(R.id.ivThumb).getVisibility() == View.GONE && guide.getVisibility() == View.VISIBLE);
        program.touch(page.findViewById(R.id.ivApply));
        program.runUntil("battery optimisation dialog", () -> ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSkip) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSkip).performClick();

        // The stored path must lie in the app's external Live directory and point to a non-empty
        // file, with the save type recorded as EXTERNAL.
        String path = program.prefs().getString("path_video_path", null);
        File video = new File(path);
        assertEquals(new File(activity.getExternalFilesDir("Live"), video.getName()), video);
        assertTrue(video.length() > 0);
        assertEquals("EXTERNAL", program.prefs().getString("video_type_save", null));
        // Skipping the prompt starts the system live-wallpaper chooser for a result, aimed at
        // GLWallpaperService.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        assertEquals(new ComponentName(activity, GLWallpaperService.class),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Read before the result is delivered, so the +1 below can only come from handling
        // RESULT_OK.
        int uses = program.api.useCount(id);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        program.runUntil("PUT wallpapers/use", () -> program.api.useCount(id) == uses + 1);
        program.runUntil("set up success", () -> program.nav().getCurrentDestination().getId() == R.id.setUpSuccessFragment);

        // A fresh service instance, as the system would create one after the chooser; its player
        // must be given the path saved in preferences.
        GLWallpaperService service = Robolectric.buildService(GLWallpaperService.class).create().get();
        GLWallpaperService.VideoEngine engine = (GLWallpaperService.VideoEngine) service.onCreateEngine();
        // Callbacks are called in the framework's order: engine create, then surface created.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(path, engine.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** From the favourites' LIVE list, Apply gives a non-premium user the rewards panel instead of the download. */
    @Test
    public void fromFavouritesTheRewardsPanelComesFirst() throws Exception {
        MainActivity activity = program.launchHome();
        // Likes the first live wallpaper so that the favourites' LIVE list has an item; touch is
        // used because the like button reacts to touch events.
        program.touch(openLiveDetails().findViewById(R.id.ivLike));
        // Home must be resumed again before its category tab can be tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        program.runUntil("home", () -> program.current() instanceof HomeFragment && program.current().isResumed());
        program.tapItem(program.list(program.homeTab(1, TabCategoryFragment.class).requireView(), R.id.rvTabCategory), 0);
        program.runUntil("favourites", () -> program.current() instanceof CategoryFavFragment && program.current().isResumed());
        Fragment favourites = program.current();
        ((TabLayout) favourites.requireView().findViewById(R.id.tab)).getTabAt(3).view.performClick();
        Fragment[] live = new Fragment[1];
        program.runUntil("LIVE favourites", () -> {
            for (Fragment f : favourites.getChildFragmentManager().getFragments()) if (f instanceof LiveFavFragment && f.getView() != null) live[0] = f;
            return live[0] != null;
        });
        program.tapItem(program.list(live[0].requireView(), R.id.rvCategory), 0);
        program.touch(program.detailsPage().findViewById(R.id.ivApply));
        // The expected outcome is only that the rewards panel becomes visible on the current
        // screen.
        program.runUntil("rewards panel", () -> program.current().requireView().findViewById(R.id.dialogRewardsAsk).getVisibility() == View.VISIBLE);
    }

    /** A device without a live-wallpaper picker (probed earlier) gets Download: the gallery copy, counted by the API. */
    @Test
    public void withoutLiveWallpaperSupportTheVideoGoesToTheGallery() throws Exception {
        // Stored before launch, so the details page offers Download rather than Apply.
        program.prefs().edit().putInt("isDeviceSupportLiveWallpaper", 0).commit();
        program.launchHome();
        View page = openLiveDetails();
        WallpaperModel shown = program.openedDetails();
        // The gallery copy is expected under the content's file name, inside the directory
        // GalleryProvider.install returns.
        File copy = new File(GalleryProvider.install(), shown.getContent().getFile_name());
        int downloads = program.api.downloadCount(shown.getId());
        program.touch(page.findViewById(R.id.ivDownload));
        program.runUntil("PUT wallpapers/download", () -> program.api.downloadCount(shown.getId()) == downloads + 1);
        // The copy is compared by size with placeholder.mp4 under the API's home directory; no
        // video path is saved because nothing was applied.
        assertEquals(new File(WallpaperApiStub.home().toFile(), "placeholder.mp4").length(), copy.length());
        assertNull(program.prefs().getString("path_video_path", null));
    }

    /** When the wallpaper's surface is destroyed and made again, only the new video view stays on the holder. */
    @Test
    public void aRecreatedSurfaceKeepsOneVideoViewOnTheHolder() {
        // Needs no launch: the service is built and its engine driven directly.
        GLWallpaperService service = Robolectric.buildService(GLWallpaperService.class).create().get();
        GLWallpaperService.VideoEngine engine = (GLWallpaperService.VideoEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Counts VideoGlView callbacks after a destroy and a second create; a count of 2 means the
        // first view stayed registered.
        assertEquals(1, Arrays.stream(((BaseSurfaceHolder) engine.getSurfaceHolder()).getCallbacks())
                .filter(c -> c instanceof GLWallpaperService.VideoEngine.VideoGlView).count());
    }

    /** Opens details from the first wallpaper of the home live tab; returns its page once bound. */
    private View openLiveDetails() throws InterruptedException {
        // Tab index 3 is the live tab, whose first item LiveTabTest expects to be 111.
        program.tapItem(program.list(program.homeTab(3, TabLiveFragment.class).requireView(), R.id.rvTabBoarding1), 0);
        return program.detailsPage();
    }
}
