/*
 * Coroutine body for setting a wallpaper on both screens. It checks that the captured fragment,
 * lock and home image views and wallpaper are non-null. If the fragment is attached to an
 * activity, it builds a warning dialog holding a SetWallpaperHomeAction with those four values,
 * sets it up and shows it. It runs in one step without suspending. The wallpaper itself is changed
 * only when that action runs.
 */
package app.details;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;
import app.dialog2.XiaomiWarningDialog;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFragmentExtKt$setClickSetWallpaperDouble$1", f = "DetailsFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class SetWallpaperDoubleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;
    public final ImageView imageViewHome;
    public final ImageView imageViewLock;
    public final WallpaperModel wallpaperModel;

    public SetWallpaperDoubleCoroutine(DetailsFragment detailsFragment, ImageView imageView, ImageView imageView2, WallpaperModel wallpaperModel, Continuation<? super SetWallpaperDoubleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = detailsFragment;
        // The first ImageView argument is the lock view and the second the home view. create and
        // SetWallpaperHomeAction keep this same order.
        this.imageViewLock = imageView;
        this.imageViewHome = imageView2;
        this.wallpaperModel = wallpaperModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetWallpaperDoubleCoroutine(this.fragment, this.imageViewLock, this.imageViewHome, this.wallpaperModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetWallpaperDoubleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any null captured value throws here with its name, before a dialog is built.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(imageViewLock, "imageViewLock");
        Intrinsics.checkNotNullParameter(imageViewHome, "imageViewHome");
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity. In that case no dialog is shown and the body just
        // returns Unit.
        if (activity != null) {
            BaseDialog setWallpaperDialog = new XiaomiWarningDialog(activity, new SetWallpaperHomeAction(fragment, imageViewLock, imageViewHome, wallpaperModel));
            // setUpDialog is called before showDialog, so the dialog is prepared before it
            // appears.
            setWallpaperDialog.setUpDialog();
            setWallpaperDialog.showDialog();
        }
        return Unit.INSTANCE;
    }
}
