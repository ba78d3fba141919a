/*
 * Runs a live wallpaper whose engine draws through an OpenGL ES 2 view onto the wallpaper surface,
 * using a model read from shared preferences. Each surface creation builds a fresh view and
 * WallpaperRenderer, turns transition callbacks into render requests, loads the JSON-stored
 * WallpaperModel and passes the surface size to the inner DynamicWallpaperRenderer. Visibility
 * changes start or stop the transition and the sensor listener, and resume or pause the view. The
 * renderer field stays null until the first surface creation, and the other callbacks check for
 * that first.
 */
package com.obrinex.wallpaper.service;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.Player;

import com.obrinex.wallpaper.dynamic.DynamicWallpaperRenderer;
import com.obrinex.wallpaper.model.WallpaperModel;

import app.wallpaper.render.WallpaperRenderer;

public class GLWallpaperParallaxService extends WallpaperService {
    @Override
    public final Engine onCreateEngine() {
        return new ParallaxEngine(this);
    }
    public final class ParallaxEngine extends Engine {
        public final Context context;
        public ParallaxGlView glView = null;
        public WallpaperRenderer renderer;

        public ParallaxEngine(Context context) {
            super();
            this.context = context;
        }
        /**
         * Deserializes the model saved under DATA_KEY and hands it to the renderer. A missing key
         * gives an empty string, for which Gson returns null, so the renderer's model becomes null
         * and nothing else changes. A non-null model makes the dynamic renderer active and flags
         * it to reload. The transition and sensor listener start here only if the renderer is
         * already marked visible. The renderer must already exist.
         */
        public final void loadModel() {
            SharedPreferences sharedPreferences = context.getSharedPreferences("DATA_PREF", Context.MODE_PRIVATE);
            String getData = sharedPreferences.getString("DATA_KEY", "");
            Gson jsonConverter = new Gson();

            WallpaperModel wallpaperModel = jsonConverter.fromJson(getData, WallpaperModel.class);
            WallpaperRenderer current = this.renderer;
            current.wallpaperModel = wallpaperModel;
            if (wallpaperModel != null) {
                DynamicWallpaperRenderer dynamic = current.renderer;
                current.activeRenderer = dynamic;
                dynamic.wallpaperModel = wallpaperModel;
                dynamic.needsReload = true;
                if (current.visible) {
                    dynamic.startTransition();
                    current.sensorListener.register();
                }
            }
        }

        @Override
        public final void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
        }
        @Override
        public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Size changes reach the inner renderer only after onSurfaceCreated has built it.
            if (renderer != null) {
                renderer.renderer.surfaceWidth = width;
                renderer.renderer.surfaceHeight = height;
            }
        }
        @Override
        public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            Log.d("zzvvzz", "onSurfaceCreated: ");
            // The older view is detached and removed from the holder, so only the new view
            // receives the holder's callbacks.
            if (glView != null) {
                glView.detachFromWindow();
                getSurfaceHolder().removeCallback(glView);
                glView = null;
            }
            glView = new ParallaxGlView(context);
            renderer = new WallpaperRenderer(context);
            // GLSurfaceView requires the client version and the config chooser to be set before
            // setRenderer and the render mode after it. The config asks for 8-bit red, green and
            // blue with no alpha, depth or stencil.
            glView.setEGLContextClientVersion(2);
            glView.setPreserveEGLContextOnPause(true);
            glView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
            glView.setRenderer(renderer);
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            renderer.renderer.transitionListener = () -> glView.requestRender();
            // Runs after the renderer is built, because loadModel dereferences it.
            loadModel();
            int surfaceWidth = surfaceHolder.getSurfaceFrame().width();
            int surfaceHeight = surfaceHolder.getSurfaceFrame().height();

            if (renderer != null) {
                renderer.renderer.surfaceWidth = surfaceWidth;
                renderer.renderer.surfaceHeight = surfaceHeight;
            }
        }
        @Override
        public final void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (renderer == null) {
                return;
            }

            // On show, the view resumes and the renderer is marked visible. With a model present,
            // the dynamic renderer is activated, its transition starts and the sensor listener
            // registers. loadModel then rereads preferences, so a model saved while the wallpaper
            // was hidden takes effect.
            if (visible) {

                glView.onResume();
                WallpaperRenderer current = this.renderer;
                current.visible = true;
                WallpaperModel model = current.wallpaperModel;
                current.wallpaperModel = model;
                if (model != null) {
                    DynamicWallpaperRenderer dynamic = current.renderer;
                    current.activeRenderer = dynamic;
                    dynamic.wallpaperModel = model;
                    dynamic.needsReload = true;
                    dynamic.startTransition();
                    current.sensorListener.register();
                }
                if (current.wallpaperModel != null) {
                    current.sensorListener.register();
                    current.renderer.startTransition();
                }
                loadModel();
            }
            else {
                // On hide, the transition and the sensor listener stop before the view pauses.
                renderer.renderer.stopTransition();
                renderer.sensorListener.unregister();
                glView.onPause();
            }
        }

        public final class ParallaxGlView extends GLSurfaceView implements Player.Listener {
            public ParallaxGlView(Context context) {
                super(context);
            }

            public final void detachFromWindow() {
                onDetachedFromWindow();
            }
            @Override
            public final SurfaceHolder getHolder() {
                // Returning the engine's holder makes the view render onto the wallpaper surface.
                return ParallaxEngine.this.getSurfaceHolder();
            }
        }
    }
}
