/*
 * GL surface view that previews a parallax wallpaper. It owns a DynamicWallpaperRenderer, feeds it
 * tilt from a RotationSensorListener and a WallpaperModel parsed from JSON, and ties the GL thread
 * to a host Lifecycle. Visibility changes register or unregister the sensor and start or stop the
 * renderer's 16 ms transition loop together. Setting JSON only flags the renderer, and the load
 * begins on the next drawn frame. destroy shuts down the transition executor, so transitions
 * cannot be started again afterwards.
 */
package com.obrinex.wallpaper.dynamic;

import com.google.gson.Gson;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.obrinex.wallpaper.model.WallpaperModel;

import androidx.lifecycle.LifecycleEventObserver;

import render.WallpaperLayer;

import app.sensor.RotationSensorListener;

/**
 * 动态壁纸预览视图。
 * 覆盖默认实现以处理应用程序生命周期和
 * 用户交互。
 *
 * @see GLSurfaceView
 * @see RotationSensorListener.RotationCallback
 * @see WallpaperModel
 */
public class DynamicPreview extends GLSurfaceView implements
        RotationSensorListener.RotationCallback,
        DynamicWallpaperRenderer.SurfaceChangeListener {
    /**
     * Built in the constructor; this view writes its fields directly rather than through setters.
     */
    public DynamicWallpaperRenderer renderer;

    /**
     * Delivers readings to onOrientationChanged; registered and unregistered from
     * onVisibilityChanged.
     */
    public RotationSensorListener motionSensor;
    /**
     * Attached to a host by setLifecycle.
     */
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        // The GL thread follows the host: it pauses with it and resumes with it.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    };

    
    /*
     *=======================================
     * 构造和析构
     *=======================================
     */

    
    public DynamicPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 配置OpenGL ES 2.0
        setPreserveEGLContextOnPause(true);  // 暂停时保持上下文
        setEGLContextClientVersion(2);
        // 8 bits each for red, green and blue, with no alpha, depth or stencil bits.
        setEGLConfigChooser(8, 8, 8, 0, 0, 0);  // RGB888 配置
        // 初始化渲染器
        renderer = new DynamicWallpaperRenderer(context,this);
        setRenderer(renderer);
        // GLSurfaceView accepts setRenderMode only after setRenderer, so these two calls must stay
        // in this order.
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);  // 连续渲染
        // 创建动作传感器
        motionSensor = new RotationSensorListener(context, this);
        // 设置相机距离
        renderer.cameraDistance = 0.03f+ 0.003f * 30;
        // rebuildLayers calls this again once onSurfaceChanged has set aspectRatio.
        renderer.updateScaleFactors();
        // The renderer's listener is this view, whose onRendererSurfaceChanged is empty.
        renderer.surfaceListener.onRendererSurfaceChanged();
        renderer.maxLayers = 1;
        renderer.transitionValues.clear();
        renderer.transitionValues.add(0.5f);
    }

    // 释放图层纹理并停止渲染任务
    public final void destroy() {
        if (renderer != null) {
            for (WallpaperLayer layer : renderer.layers) {
                Log.d("zzzvvv", "destroy: ");
                int[] textureIds = layer.textureIds;
                if (textureIds != null) {
                    GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                    WallpaperLayer.checkGlError("Destroy picture");
                }
            }
            // With layers emptied and no load running, a later frame with a model set would
            // schedule a reload.
            renderer.layers.clear();
            renderer.stopTransition();
            // After shutdown, a further startTransition call is rejected by the executor, so
            // destroy must be the last call on this view.
            renderer.transitionExecutor.shutdown();
        }
    }

    public  void setLifecycle(Lifecycle lifecycle) {

        // Removing and re-adding makes the lifecycle replay its events up to the current state, so
        // a host that is already resumed delivers ON_RESUME and resumes the GL thread.
        if (lifecycle != null) {
            lifecycle.removeObserver( lifecycleObserver);
            lifecycle.addObserver( lifecycleObserver);
        }
    }

    public void setLoadingCallback(DynamicWallpaperRenderer.LoadingCallback callback) {
        // The renderer posts the callback's methods to the main thread.
        renderer.loadingCallback = callback;
    }

    /*
     *=======================================
     * 标准动作传感器接口
     *=======================================
     */

    /**
     * 动作传感器更新时更新渲染器的倾斜
     * 实现MotionSensor.DynamicMotionListener。
     *
     * @param values 三维数组
     */
    @Override
    public final void onOrientationChanged(float[] values) {
        if (renderer != null ) {
            // In landscape both readings pass through unchecked; in portrait they are
            // range-checked and the axes are swapped, with values[2] negated.
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏时直接使用传感器值
                renderer.updateTilt(
                        values[1],
                        values[2]
                );
            } else {
                // 检查方向范围
                if (-values[2] > 2f || -values[2] < -2f ||
                        values[1] > 1.2 || values[1] < -1.2 ) {
                    // 禁用动作传感器并重新启用
                    // 如果方向值超出范围
                    motionSensor.unregister();
                    // Re-registering restarts the sensor. For example, values[2] = -2.5 gives
                    // -values[2] = 2.5 > 2, so this reading produces no tilt update.
                    motionSensor.register();
                } else {
                    // Portrait maps -values[2] to the horizontal axis and values[1] to the
                    // vertical axis.
                    renderer.updateTilt(
                            -values[2],
                            values[1]
                    );
                }
            }
        }
    }

    /**
     * 表面更改的回调
     * 实现DynamicWallpaperRenderer.SurfaceChangeListener。
     */
    @Override
    public final void onRendererSurfaceChanged() {
    }

    /**
     * 视图可见性更改的回调
     * 可见时启动动作传感器，不可见时停止
     *
     * @param changedView 已更改的视图
     * @param visibility 新的可见性状态
     */
    @Override
    public final void onVisibilityChanged( View changedView, int visibility) {
        // super runs first so the base view finishes its own visibility handling before the sensor
        // and transitions change.
        super.onVisibilityChanged(changedView, visibility);

        if (motionSensor != null && renderer != null) {
            if (visibility == VISIBLE) {
                motionSensor.register();
                renderer.startTransition();  // 开始过渡
            } else {
                // INVISIBLE and GONE both stop the sensor, and stopTransition also cancels any
                // pending load.
                motionSensor.unregister();
                renderer.stopTransition();  // 停止过渡
            }
        }
    }

    /*
     *=======================================
     * 设置方法
     *=======================================
     */


    public void setWallpaperJson(String json) {
          // Parsing runs on the caller's thread. The layers change later: the GL thread sees
          // needsReload on its next frame and schedules loadLayers.
          WallpaperModel data = new Gson().fromJson(json, WallpaperModel.class);
          renderer.wallpaperModel = data;
          renderer.needsReload = true;
    }

}
