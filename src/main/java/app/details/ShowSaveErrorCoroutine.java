/*
 * Coroutine body that DownloadImageAction launches on the main thread when saving an image reports
 * an error. It reverses the busy state that ShowLoadingCoroutine sets, in the same order
 * SetWallpaperCoroutine uses, and then always shows the save-error toast. Unlike
 * SetWallpaperCoroutine, it has no Android version check and no bitmaps to free.
 */
package app.details;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.ui.util.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;

/**
 * Main-thread cleanup after a failed save. It re-enables paging and back, clears the recommend
 * adapter's loading flag, hides the loading layout and shows an error toast.
 */
@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFm4kExtKt$downloadImage$1$4$1", f = "DetailsFm4kExt.kt", l = {}, m = "invokeSuspend")
public final class ShowSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The context is used only for the toast; the message text comes from fragment.getString.
    public final Context context;
    public final DetailsFragment fragment;

    public ShowSaveErrorCoroutine(DetailsFragment fragment, Context context, Continuation<? super ShowSaveErrorCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same fragment and context.
        return (Continuation<kotlin.Unit>) (Continuation) new ShowSaveErrorCoroutine(fragment, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSaveErrorCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        (fragment.binding).viewPager.setUserInputEnabled(true);
        // Each step reads fragment.binding again, so this needs the fragment's view to still
        // exist.
        fragment.isBackBlocked = false;
        fragment.getDetailsRecommendAdapter().flag = false;
        (fragment.binding).aviLoading.smoothToHide();
        LinearLayoutCompat layoutLoading = (fragment.binding).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
        ViewUtils.hide(layoutLoading);
        Context ct = context;
        Intrinsics.checkNotNullExpressionValue(ct, "ct");
        // Fragment.getString needs the fragment to be attached; if it is not, this call throws
        // IllegalStateException.
        String string = fragment.getString(R.string.tv_save_error_image);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tv_save_error_image)");
        ViewUtils.showToast(ct, string);
        return kotlin.Unit.INSTANCE;
    }
}
