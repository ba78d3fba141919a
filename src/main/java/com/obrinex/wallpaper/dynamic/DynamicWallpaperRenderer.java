/*
 * Renders a stack of bitmap layers through a parallax camera on the GL thread. Loading passes
 * across threads: onDrawFrame sees needsReload and schedules loadLayers on loadExecutor,
 * loadLayers fetches bitmaps with Glide into pendingBitmaps and sets needsLayerUpdate, and a later
 * onDrawFrame calls rebuildLayers to replace the GL layers. Separately, updateTilt stores sensor
 * targets, stepTransition eases offsetX and offsetY toward them every 16 ms, and onDrawFrame turns
 * the offsets into a look-at camera for each layer. The first error-free frame is read back and
 * saved as a JPEG preview when none exists yet.
 */
package com.obrinex.wallpaper.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obrinex.wallpaper.model.DataBitmap;
import com.obrinex.wallpaper.model.LayerModel;
import com.obrinex.wallpaper.model.WallpaperModel;

import cache.FileCache;

import app.wallpaper.render.WallpaperRenderer;

import com.bumptech.glide.Glide;

import render.WallpaperLayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class DynamicWallpaperRenderer implements GLSurfaceView.Renderer  {

    /**
     * Set by onSurfaceChanged; they also size the pixel readback for the saved preview.
     */
    public int surfaceWidth = 1, surfaceHeight = 1;
    public WallpaperModel wallpaperModel;
    public final ArrayList<WallpaperLayer> layers = new ArrayList<>();
    public final float[] projectionMatrix = new float[16];


    public final ArrayList<Float> transitionValues = new ArrayList<>();
    public boolean needsLayerUpdate;
    public float progress = 0.5f;
    public final float centerRatio = 0.5f;
    public int maxLayers = 3;





    public final Context context;
    public final float baseScale = 1f;
    /**
     * Computes zoomFactor, translationRange and cameraZ from aspectRatio and cameraDistance. With
     * a positive aspectRatio the first test multiplies two positive numbers and the second fails,
     * so zoomFactor becomes 1 and translationRange 0.
     */
    public final void updateScaleFactors() {
        if (baseScale > 0) {
            if ((1 + (1f / (baseScale * 3))) * aspectRatio < 0)
                zoomFactor = 1 + (1f / (baseScale * 3));
            else if (aspectRatio <= 0)
                zoomFactor = 0f / aspectRatio;
            else
                zoomFactor = 1f;
        } else {
            zoomFactor = 1f;
        }
        translationRange = aspectRatio * (zoomFactor - 1);
        // Dividing by narrow ratios and multiplying by wide ones makes the distance symmetric:
        // with cameraDistance 0.12, an aspectRatio of 0.5 gives -1 + 0.24 = -0.76, and an
        // aspectRatio of 2 also gives -0.76.
        cameraZ = -1.0f + (aspectRatio < 1 ? cameraDistance / aspectRatio : cameraDistance * aspectRatio);
    }




    // View matrix
    public final float[] viewMatrix = new float[16];


    // Scheduling
    public final ScheduledExecutorService transitionExecutor = Executors.newScheduledThreadPool(1);
    public final ScheduledExecutorService loadExecutor = Executors.newScheduledThreadPool(1);


    // Interfaces
    public LoadingCallback loadingCallback;
    public WallpaperRenderer.RenderListener transitionListener;
    /**
     * A single Runnable instance is reused for every scheduling.
     */
    public final Runnable transitionTask = this::stepTransition;

    /**
     * Must run on the GL thread because it deletes and creates textures. It is synchronized on
     * this, the same lock loadLayers holds for the handoff, so pendingBitmaps is not refilled
     * while it is being read. An empty pending list returns early and keeps the current layers.
     */
    public final synchronized void rebuildLayers() {

        if (pendingBitmaps.size() == 0) return;
        for (WallpaperLayer layer : layers) {
            Log.d("zzzvvv", "destroy: ");
            int[] textureIds = layer.textureIds;
            if (textureIds != null) {
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                WallpaperLayer.checkGlError("Destroy picture");
            }
        }
        layers.clear();
        // Stops at the first missing or recycled bitmap, keeps the layers built so far and
        // requests a reload.
        for (DataBitmap data : new ArrayList<>(pendingBitmaps)) {
            if (data != null && data.getBitmap() != null && !data.getBitmap().isRecycled()) {
                data.getKey();
                layers.add(new WallpaperLayer( data.getBitmap()));
            } else {
                needsReload = true;
                break;
            }
        }
        updateScaleFactors();
        // Cleared even after a partial rebuild; the reload rebuilds from freshly fetched bitmaps.
        pendingBitmaps.clear();
        // Clearing loading lets onDrawFrame schedule a new load if layers end up empty.
        loading = false;
        // The finish callback fires only when every layer in the model was built, posted 200 ms
        // later on the main thread.
        if (loadingCallback != null && layers.size()==wallpaperModel.getParallax_contents().size())
            mainHandler.postDelayed(() -> loadingCallback.onLoadFinished(), 200);
    }

    /**
     * Counts consecutive rebuild failures and is reset by a successful rebuild.
     */
    public int errorCount = 0;
    public boolean needsReload;

    public final int referenceWidth = 1843, referenceHeight = 4096;
    public float maxTiltX, maxTiltY;
    public float cameraDistance;
    public float aspectRatio;

    public float referenceScaleX;
    public float referenceScaleY;

    public float translationRange;
    public float zoomFactor;
    public float cameraZ;
    public ScheduledFuture<?> transitionFuture, loadFuture;
    public final ArrayList<DataBitmap> pendingBitmaps = new ArrayList<>();

    /**
     * stopTransition also cancels a pending load and flags needsReload, so a restart here also
     * restarts such a load on the next frame.
     */
    public final void startTransition() {
        Log.d("DynamicWallpaper", "startTransition: ");
        stopTransition();
        // Runs with no initial delay and repeats every 16 ms, about 60 ticks per second.
        transitionFuture = transitionExecutor.scheduleAtFixedRate(
                transitionTask,
                0,
                16,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Carries loading callbacks to the main thread.
     */
    public final Handler mainHandler;
    /**
     * Set when a load is scheduled and cleared by rebuildLayers; while it is set, empty layers do
     * not trigger another load.
     */
    public boolean loading ;
    // Rendering variables

    public boolean firstFrame = true;

    public SurfaceChangeListener surfaceListener ;
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glEnable(GLES20.GL_BLEND);
        // Premultiplied-alpha blending: the source is added as is and the destination is weighted
        // by one minus source alpha, so later layers cover earlier ones.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }



    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Keeps the width / height division below from dividing by zero.
        if (height == 0) {
            height = 1;
        }

        this.surfaceWidth = width;
        this.surfaceHeight = height;

        // Tilt limits scale with the surface against the reference size: 1080 px wide gives
        // round(58.6) / 100 = 0.59.
        maxTiltX = Math.round((float) width / referenceWidth * 100) / 100f;
        maxTiltY = Math.round((float) height / referenceHeight * 100) / 100f;

        referenceScaleX = Math.round((float) referenceWidth / surfaceWidth * 100) / 100f;
        referenceScaleY = Math.round((float) referenceHeight / surfaceHeight * 100) / 100f;

        aspectRatio = (float) width / height;

        GLES20.glViewport(0, 0, width, height);
        // The near-plane window is 0.2 × aspectRatio wide and 0.2 high, so the projection keeps
        // pixels square.
        Matrix.frustumM(projectionMatrix, 0,
                -0.1f * aspectRatio, 0.1f * aspectRatio,  // 左、右
                -0.1f, 0.1f,                             // 下、上
                0.1f, 2.0f);                  // 近、远
        // A new surface makes the next frame schedule loadLayers again.
        needsReload = true;
        surfaceListener.onRendererSurfaceChanged();
        Log.d("DynamicWallpaper", "zzvvonSurfaceChanged: ");
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Set when a layer draw throws; the preview is then not saved on this frame.
        boolean needSave = false;
        if (!loading && wallpaperModel != null && layers.size() == 0) {
            needsReload = true;
        }
        if (needsReload) {
            if (wallpaperModel != null) {
                loading = true;
                // Cancelling with an interrupt leaves the newest load as the only one that can
                // hand over bitmaps.
                if (loadFuture != null) {
                    loadFuture.cancel(true);
                }
                loadFuture = loadExecutor.schedule(this::loadLayers, 0, TimeUnit.MILLISECONDS);
            }
            needsReload = false;
        }
        if (needsLayerUpdate) {
            needsLayerUpdate = false;
            try {
                rebuildLayers();
                errorCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                // After the third consecutive failure no reload is requested, and the existing
                // layers remain.
                if (errorCount < 3) {
                    needsReload = true;
                }
            }
        }


        int size = layers.size();

        // Limpia pantalla
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);

        // Renderiza las capas de fondo
        if (size > 0) {
            for (int i = 0; i < size; i++) {

                // Checks both lists because a partial rebuild can leave fewer layers than the
                // model describes.
                if (i < layers.size() && i < wallpaperModel.getParallax_contents().size()) {
                    WallpaperLayer layer = layers.get(i);

                    float[] mvpMatrix = layer.mvpMatrix;
                    // Apply offsets
                    float offsetX = (-2.0F * this.progress + 1.0F) * this.translationRange;
                    // progress stays 0.5 here, making (-2 × 0.5 + 1) zero, so only the eased tilt
                    // offset moves the camera.
                    offsetX += this.offsetX;
                    // A layer scale of 50 gives 0.5; the eye Z then becomes ((1 - 0.5) × 0.3 + 1)
                    // × cameraZ = 1.15 × cameraZ, so smaller layers are viewed from farther away
                    // and shift less.
                    float scale = this.wallpaperModel.getParallax_contents().get(i).getScale() / 100.0F;
                    offsetX *= scale;
                    float offsetY = this.offsetY * scale;
                    if (this.wallpaperModel.getParallax_contents().get(i).isReverseX()) {
                        offsetX = -offsetX;
                    }

                    if (this.wallpaperModel.getParallax_contents().get(i).isReverseY()) {
                        offsetY = -offsetY;
                    }

                    // Eye and target share the same x and y, so the camera slides without turning,
                    // looking along Z with Y up.
                    Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, ((1.0F - scale) * 0.3F + 1.0F) * this.cameraZ, offsetX, offsetY, 0, 0.0F, 1.0F, 0.0F);
                    Matrix.multiplyMM(mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);


                    try {
                        layer.draw(mvpMatrix);
                    } catch (Exception e) {
                        e.printStackTrace();
                        needsLayerUpdate = true;
                        needSave = true;

                    }

                }
            }

            if(!needSave){
                if (firstFrame) {
                    firstFrame = false;
                    try {
                        String path = FileCache.getPreviewPath(this.context, wallpaperModel.getId());
                        File mFile = new File(path);
                        // The readback runs only when no preview file exists for this wallpaper
                        // id.
                        if (!mFile.exists()) {
                            int length = surfaceWidth*surfaceHeight;
                            int data[]= new int[length];
                            int data2[]= new int[length];
                            IntBuffer buffer = IntBuffer.wrap(data);
                            buffer.position(0);
                            GLES20.glReadPixels(0, 0, surfaceWidth,surfaceHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                             // Swaps the bytes at bits 0–7 and 16–23 of each pixel and writes row
                             // i to row height - 1 - i, turning GL's bottom-up readback into
                             // top-down ints for Bitmap.createBitmap.
                             for (int i=0; i<surfaceHeight; i++)
                            {
                                for (int j=0; j<surfaceWidth;j++)
                                {
                                    int pix=data[i*surfaceWidth+j];
                                    int pb=(pix>>16)&0xff;
                                    int pr=(pix<<16)&0x00ff0000;
                                    int pix1=(pix&0xff00ff00) | pr | pb;
                                    data2[(surfaceHeight-i-1)*surfaceWidth+j]=pix1;
                                }
                            }


                            Bitmap bitmap = Bitmap.createBitmap(data2, surfaceWidth, surfaceHeight, Bitmap.Config.ARGB_8888);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // JPEG quality 30.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                            byte[] bitmapdata = baos.toByteArray();
                            ByteArrayInputStream bais = new ByteArrayInputStream(bitmapdata);

                            OutputStream outStream = null;
                            try {
                                File file = new File(path);
                                outStream = new FileOutputStream(file);
                                int read;
                                byte[] bytes = new byte[1024];
                                while ((read = bais.read(bytes)) > 0) {
                                    outStream.write(bytes, 0, read);
                                }
                                bais.close();
                                outStream.close();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                bais.close();
                                if (outStream != null) {
                                    outStream.close();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }


    }




    // Motion state
    public float offsetX, offsetY;
    public float tiltX, tiltY;

    /**
     * Called from the sensor listener. Each axis is clamped to ±maxTilt and then stored as
     * cameraDistance × sin(angle), for example axisX 1.0 with maxTiltX 0.59 gives 0.12 × sin(0.59)
     * ≈ 0.067.
     */
    public final void updateTilt(float axisX, float axisY) {
        if (axisX > maxTiltX) axisX = maxTiltX;
        else if (axisX < -maxTiltX) axisX = -maxTiltX;
        if (axisY > maxTiltY) axisY = maxTiltY;
        else if (axisY < -maxTiltY) axisY = -maxTiltY;
        tiltX = (float) (cameraDistance * Math.sin(axisX));
        tiltY = (float) (cameraDistance * Math.sin(axisY));
     }

    /**
     * The transition tick (every 16 ms on transitionExecutor): the drawn offsets move a tenth of
     * the way toward the last tilt, then a frame is requested.
     */
    public final void stepTransition() {
        // From rest, about 90 % of a tilt change is reached after 22 ticks (0.9²² ≈ 0.1), roughly
        // 350 ms.
        offsetX += (tiltX - offsetX) * 0.1f;
        offsetY += (tiltY - offsetY) * 0.1f;
        if (transitionListener != null) {
            transitionListener.onRenderRequested();
        }
    }

    /**
     * Runs on loadExecutor: fetches every layer of wallpaperModel (paths relative to the media
     * host), hands them to the GL thread through pendingBitmaps and needsLayerUpdate. A failed
     * fetch reports onLoadError on the main thread and leaves the current layers.
     */
    public final void loadLayers() {
        if (loadingCallback != null) {
            mainHandler.post(() -> loadingCallback.onLoadStarted());
        }
        // Bitmaps are gathered locally, so pendingBitmaps changes only after every layer has been
        // fetched.
        ArrayList<DataBitmap> loaded = new ArrayList<>();
        try {
            for (LayerModel layer : wallpaperModel.getParallax_contents()) {
                String path = layer.getPath();
                String url = path.startsWith("http") ? path : "https://media-host.example/api" + path;
                // get() blocks this loader thread; cancelling loadFuture with true interrupts the
                // wait.
                Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
                loaded.add(new DataBitmap(path, bitmap));
            }
        } catch (Exception e) {
            // loading stays set: a cancelled load is being replaced, and a failed one is not
            // retried every frame.
            e.printStackTrace();
            if (loadingCallback != null && !(e instanceof InterruptedException) && !Thread.currentThread().isInterrupted()) {
                mainHandler.post(() -> loadingCallback.onLoadError());
            }
            return;
        }
        // The same lock as rebuildLayers, so the GL thread sees either the old list or the
        // complete new one.
        synchronized (this) {
            pendingBitmaps.clear();
            pendingBitmaps.addAll(loaded);
            needsLayerUpdate = true;
        }
    }

    public final void stopTransition() {
        Log.d("DynamicWallpaper", "stopTransition: ");
        if (transitionFuture != null) {
            transitionFuture.cancel(true);
        }
        // cancel returns true only for a load that had not finished, so needsReload makes the next
        // frame run it again.
        if (loadFuture != null && loadFuture.cancel(true)) {
            needsReload = true;
        }

    }




    /**
     * Every call is posted to the main thread through mainHandler.
     */
    public interface LoadingCallback {


        /**
         * Default no-op, so implementers need only provide the finish and error methods.
         */
        default void onLoadStarted() {

        }


        void onLoadFinished();

        void onLoadError();

    }


    public interface SurfaceChangeListener {
        void onRendererSurfaceChanged();
    }

   public DynamicWallpaperRenderer(Context context, SurfaceChangeListener surfaceListener) {
        // Bound to the main looper whatever thread builds the renderer.
        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.surfaceListener = surfaceListener;
    }



}
