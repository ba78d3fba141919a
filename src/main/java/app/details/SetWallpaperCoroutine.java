/*
 * Coroutine body that resets the details screen after a failed wallpaper set and then frees the
 * bitmaps used for it. The bitmaps come through Ref.ObjectRef holders, so it recycles whatever the
 * holders point to when it runs, not what they held when it was built. The view reset always comes
 * first, and the bitmaps are recycled last. An error toast appears only below API 31.
 */
package app.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

/**
 * Cleanup after setting the wallpaper failed (applyWallpaper's onSetError). It undoes every part
 * of ShowLoadingCoroutine's loading state and then frees both bitmaps.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFm4kExtKt$setWallpaper$1$1$3$1", f = "DetailsFm4kExt.kt", l = {}, m = "invokeSuspend")
public final class SetWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DetailsFragment fragment;
    // A shared holder rather than a Bitmap, so a bitmap assigned after this object is built is
    // still the one that gets recycled.
    public final Ref.ObjectRef<Bitmap> homeBitmap;
    public final Ref.ObjectRef<Bitmap> lockBitmap;

    public SetWallpaperCoroutine(DetailsFragment fragment, Context context, Ref.ObjectRef<Bitmap> homeBitmap, Ref.ObjectRef<Bitmap> lockBitmap, Continuation<? super SetWallpaperCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.context = context;
        this.homeBitmap = homeBitmap;
        this.lockBitmap = lockBitmap;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same captured values, so no instance is
        // reused across runs.
        return (Continuation<kotlin.Unit>) (Continuation) new SetWallpaperCoroutine(fragment, context, homeBitmap, lockBitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension points, so create followed by invokeSuspend runs it to
        // completion in one call.
        return ((SetWallpaperCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        (fragment.binding).viewPager.setUserInputEnabled(true);
        fragment.isBackBlocked = false;
        fragment.getDetailsRecommendAdapter().flag = false;
        (fragment.binding).aviLoading.smoothToHide();
        LinearLayoutCompat layoutLoading = (fragment.binding).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
        ViewUtils.hide(layoutLoading);
        // Below API 31 an error toast is shown; on 31 and up only the views are reset and no toast
        // appears.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Context ct = context;
            Intrinsics.checkNotNullExpressionValue(ct, "ct");
            String string = fragment.getString(R.string.message_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_error)");
            ViewUtils.showToast(ct, string);
        }
        Bitmap bitmap = this.homeBitmap.element;
        if (bitmap != null) {
            // Recycling frees the pixel memory, and drawing a recycled bitmap throws, so nothing
            // may still display this bitmap.
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.lockBitmap.element;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        return kotlin.Unit.INSTANCE;
    }
}
