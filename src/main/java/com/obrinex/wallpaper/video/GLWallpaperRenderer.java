/*
 * Base GL renderer for the video wallpaper that draws each frame offscreen and then copies it to
 * the screen. onSurfaceCreated builds the framebuffer and a plain GlFilter and onSurfaceChanged
 * sizes both, so both must run before the first onDrawFrame. Each frame first runs queued tasks,
 * then lets the subclass draw into the framebuffer, then draws that framebuffer's texture onto the
 * default framebuffer.
 */
package com.obrinex.wallpaper.video;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.obrinex.wallpaper.epf.EFramebufferObject;
import com.obrinex.wallpaper.epf.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class GLWallpaperRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = "GLWallpaperRenderer";

    final Context context;

    private GlFilter normalShader;
    private EFramebufferObject framebufferObject;

    /**
     * Tasks run on the GL thread at the start of the next frame; access is guarded by locking on
     * the queue itself.
     */
    private Queue<Runnable> runOnDraw;

    public GLWallpaperRenderer(Context context) {
        this.context = context;
        runOnDraw = new LinkedList<Runnable>();
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // The whole queue is drained while the lock is held, so tasks added during draining also
        // run in this frame.
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.poll().run();
            }
        }

        // Render the frame into the offscreen framebuffer first
        framebufferObject.enable();
        GLES20.glViewport(0, 0, framebufferObject.getWidth(), framebufferObject.getHeight());

        // Exceptions from the subclass are printed and swallowed, so the framebuffer is still
        // copied to the screen even if drawing fails.
        try {
            onDrawFrame(gl, framebufferObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Then copy the framebuffer texture to the screen
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, framebufferObject.getWidth(), framebufferObject.getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);


        // The filter's frame size comes from onSurfaceChanged, so the texture fills the same width
        // and height as the framebuffer.
        normalShader.draw(framebufferObject.getTexName(), null);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        framebufferObject = new EFramebufferObject();
        normalShader = new GlFilter();
        normalShader.setup();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // framebufferObject is null until onSurfaceCreated runs, so this call depends on that
        // order.
        framebufferObject.setup(width, height);
        normalShader.setFrameSize(width, height);
    }

    protected Context getContext() {
        return context;
    }

    public abstract void onDrawFrame(GL10 gl, EFramebufferObject fbo);

    public abstract void release();

    public abstract void setSourcePlayer(SimpleExoPlayer source);

    public abstract void setScreenSize(int width, int height);

    public abstract void setBaseScale(float baseScale);

    public abstract void setOffset(float xOffset, float yOffset);

    public abstract void setVideoSizeAndRotation(int width, int height, int rotationInfo);

    public abstract void setFilter(GlFilter filter);
}
