/*
 * Glide listener for bitmap loads. When a bitmap is ready, it hands the bitmap to a background
 * coroutine together with the loaded, error and progress callbacks, the model, the context and the
 * tag. A load failure only forwards the exception message to onError.
 */
package app.wallpaper;

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.DataSource;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final Function1<TypeActionInOption, Unit> onLoaded;
    public final Function1<String, Unit> onError;
    public final Function1<Integer, Unit> onProgress;
    public final TypeActionInOption model;
    public final Context context;
    public final String tag;
    public ImageLoadListener(
            StringForwarder errorForwarder,
            ResultForwarder loadedForwarder,
            TypeActionInOption model,
            ViewComponentManager.FragmentContextWrapper context,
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
    public final boolean onResourceReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource;
        // A new CoroutineScope on the IO dispatcher is created for each ready bitmap, so the work
        // runs off the calling thread after this method returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResourceReadyCoroutine(onLoaded, this.model, onError, context, bitmap, tag, onProgress));
        // Returning true tells Glide the resource has been handled, so Glide does not pass the
        // bitmap to the target itself.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Nothing is reported when the exception, its message or onError is null.
        if (e != null) {
            String errorMessage = e.getMessage();
            if (errorMessage != null && onError != null) {
                onError.invoke(errorMessage);
            }
        }
        // Returning false lets Glide go on to notify the target of the failure.
        return false;
    }
}
