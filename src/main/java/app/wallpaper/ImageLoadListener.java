package app.wallpaper;

import action.WallpaperActionType;

import android.content.Context;
import android.graphics.Bitmap;

import core.Unit;

import wh.CoroutineScopeKt;
import wh.Dispatchers;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import functions.Function1;

import image.codec.DataSource;

import launcher.CoroutineLauncher;

import listener.RequestListener;

import resource.LoadException;

import target.Target;

/**
 * Bridges a Bitmap request to the wallpaper callbacks. Success handling runs in a coroutine, and
 * failures report the exception message.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final Function1<WallpaperActionType, Unit> onLoaded;
    public final Function1<String, Unit> onError;
    public final Function1<Integer, Unit> onProgress;
    public final WallpaperActionType model;
    public final Context context;
    public final String tag;
    public ImageLoadListener(
            StringForwarder errorForwarder,
            ResultForwarder loadedForwarder,
            WallpaperActionType model,
            ViewComponentManager$FragmentContextWrapper context,
            String tag,
            IntForwarder progressForwarder) {
        this.onError = errorForwarder;
        this.onLoaded = loadedForwarder;
        this.model = model;
        this.context = context;
        this.tag = tag;
        this.onProgress = progressForwarder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap and all callbacks are handed to a coroutine on the background dispatcher
        // rather than handled on the calling thread.
        CoroutineLauncher.launch(CoroutineScopeKt.scopeOf(Dispatchers.background), null, 0, new ResourceReadyCoroutine(onLoaded, this.model, onError, context, bitmap, tag, onProgress, null), 3);
        return true;
    }

    @Override
    public final void onLoadFailed(LoadException e, Target target) {
        // An error is reported only when the exception, its message and onError are all non-null.
        // Otherwise the failure is dropped without notice.
        if (e != null) {
            String errorMessage = e.getMessage();
            if (errorMessage != null && onError != null) {
                onError.invoke(errorMessage);
            }
        }
    }
}
