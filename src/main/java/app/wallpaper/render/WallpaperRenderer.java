/*
 * Draws a live wallpaper on a GLSurfaceView by combining a BackgroundRenderer with a
 * DynamicWallpaperRenderer. The constructor sets the dynamic renderer's camera distance, layer
 * count and transition values. Surface creation and resize go to both renderers, background first.
 * Frames are drawn only through activeRenderer, which is separate from renderer. Rotation readings
 * from RotationSensorListener come back through onOrientationChanged and move the tilt on
 * renderer.
 */
package app.wallpaper.render;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;

import background.BackgroundRenderer;

import app.sensor.RotationSensorListener;

import com.obrinex.wallpaper.dynamic.DynamicWallpaperRenderer;
import com.obrinex.wallpaper.model.WallpaperModel;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class WallpaperRenderer implements GLSurfaceView.Renderer, RotationSensorListener.RotationCallback {

    /**
     * Asked for a frame whenever the transition moves the layers.
     */
    public interface RenderListener {
        void onRenderRequested();
    }

    public final Context context;
    public boolean initialized = false;
    public boolean visible = false;

    public BackgroundRenderer backgroundRenderer;

    public DynamicWallpaperRenderer renderer;
    public RotationSensorListener sensorListener;
    public DynamicWallpaperRenderer activeRenderer;
    public WallpaperModel wallpaperModel;

    public WallpaperRenderer(Context context) {
        this.context = context;
        // The listener passed here does nothing, so render requests from the dynamic renderer are
        // dropped.
        this.renderer = new DynamicWallpaperRenderer(context, () -> { });
        this.sensorListener = new RotationSensorListener(context, this);

        DynamicWallpaperRenderer dynamicRenderer = this.renderer;

        dynamicRenderer.firstFrame = false;
        // Evaluates to 0.03 + 0.003 × 30 = 0.12; updateScaleFactors() then runs with this
        // distance.
        dynamicRenderer.cameraDistance = 0.03f + 0.003f * (float) 30;
        dynamicRenderer.updateScaleFactors();
        // Notifies the surface listener after scaling, so it sees the new factors.
        dynamicRenderer.surfaceListener.onRendererSurfaceChanged();
        dynamicRenderer = this.renderer;
        // Limits the renderer to one layer and seeds transitionValues with the current
        // centerRatio.
        dynamicRenderer.maxLayers = 1;
        Float ratio = dynamicRenderer.centerRatio;
        dynamicRenderer.transitionValues.add(ratio);
        dynamicRenderer = this.renderer;
        // Marks the renderer for reload, then notifies the surface listener a second time.
        dynamicRenderer.needsReload = true;
        dynamicRenderer.surfaceListener.onRendererSurfaceChanged();
        this.backgroundRenderer = new BackgroundRenderer(context);

    }

    /**
     * Applies the device tilt to the renderer; in portrait, readings out of range reset the sensor instead.
     */
    @Override
    public final void onOrientationChanged(float[] acceleration) {
        // In landscape, axes 1 and 2 go straight through
        // with no range check.
        if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            renderer.updateTilt(acceleration[1], acceleration[2]);
        } else {
            // In portrait, roll is the negated third axis and pitch the second; the tilt is
            // applied only when roll is within ±2 and pitch within ±1.2.
            float roll = -acceleration[2];
            float pitch = acceleration[1];
            if (!(roll > 2.0F) && !(roll < -2.0F) && !((double) pitch > 1.2D) && !((double) pitch < -1.2D)) {
                renderer.updateTilt(roll, pitch);
            } else {
                // Out-of-range readings re-register the sensor instead, for example a third axis
                // of -2.5 gives roll 2.5; unregistering first avoids a duplicate registration.
                sensorListener.unregister();
                sensorListener.register();
            }
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Frames are skipped while activeRenderer is null.
        DynamicWallpaperRenderer renderer = activeRenderer;
        if (renderer != null) {
            renderer.onDrawFrame(gl);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        backgroundRenderer.onSurfaceChanged(gl, width, height);
        renderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        backgroundRenderer.onSurfaceCreated(gl, config);
        renderer.onSurfaceCreated(gl, config);
    }
}
