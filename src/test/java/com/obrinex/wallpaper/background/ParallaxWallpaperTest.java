/*
 * Follows a 3D wallpaper from home's tab at index 4 to the parallax preview and Apply, checks the
 * data handed over in DATA_PREF and the chooser intent, then builds GLWallpaperParallaxService by
 * hand to check that its renderer loads the same wallpaper's layers. The rendering side is checked
 * by running loadLayers on the renderer's own executor and reading its pending state, without a
 * drawn frame.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;
import com.obrinex.wallpaper.dynamic.DynamicWallpaperRenderer;
import com.obrinex.wallpaper.service.GLWallpaperParallaxService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.zalsafen.ZalsaFenFragment;

/** 3D tab -> parallax preview -> Apply -> parallax live wallpaper service loads the layers. */
@RunWith(RobolectricTestRunner.class)
public class ParallaxWallpaperTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void applyFromTheTabSetsTheParallaxServiceWhichLoadsTheLayers() throws Exception {
        MainActivity activity = program.launchHome();
        ZalsaFenFragment tab = program.homeTab(4, ZalsaFenFragment.class);
        program.tapItem(program.list(tab.requireView(), R.id.rvZalsaFen), 0);
        program.runUntil("parallax preview", () -> program.current() instanceof DravoRixFragment && program.current().isResumed());

        program.touch(program.current().requireView().findViewById(R.id.ivApply));
        // Apply writes the wallpaper as JSON under DATA_KEY; passing json as the message prints it
        // if the category or parallax check fails.
        String json = activity.getSharedPreferences("DATA_PREF", 0).getString("DATA_KEY", "");
        assertTrue(json, json.contains("\"category_id\":58") && json.contains("\"parallax_contents\":[{"));
        // Parsed with Gson into the com.obrinex.wallpaper.model class, not the app's network
        // model, to get the id.
        int id = new com.google.gson.Gson().fromJson(json, com.obrinex.wallpaper.model.WallpaperModel.class).getId();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Action and extra are given as literal strings, the values of the WallpaperManager
        // constants that LiveWallpaperTest uses.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.intent.getAction());
        assertEquals(new ComponentName(activity, GLWallpaperParallaxService.class),
                started.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        int uses = program.api.useCount(id);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        program.runUntil("PUT wallpapers/use", () -> program.api.useCount(id) == uses + 1);

        GLWallpaperParallaxService service = Robolectric.buildService(GLWallpaperParallaxService.class).create().get();
        GLWallpaperParallaxService.ParallaxEngine engine = (GLWallpaperParallaxService.ParallaxEngine) service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        DynamicWallpaperRenderer renderer = engine.renderer.activeRenderer;
        assertEquals(id, renderer.wallpaperModel.getId());
        // What the GL thread's first frame schedules (drawing itself needs a GPU).
        renderer.loadExecutor.submit(renderer::loadLayers).get();
        assertTrue(renderer.needsLayerUpdate);
        assertEquals(3, renderer.pendingBitmaps.size());
        assertEquals(90, renderer.pendingBitmaps.get(2).getBitmap().getWidth());

        // A new surface (rotation, preview again) replaces the GL view, and the old view's GL thread ends.
        java.lang.reflect.Field glThreadField = android.opengl.GLSurfaceView.class.getDeclaredField("mGLThread");
        glThreadField.setAccessible(true);
        Thread oldGlThread = (Thread) glThreadField.get(engine.glView);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Waits at most 5 s; if the old thread still runs, the assertion fails instead of the test
        // hanging.
        oldGlThread.join(5000);
        assertFalse(oldGlThread.isAlive());
    }
}
