/*
 * Coroutine body that asks the media scanner to index the file saved by BitmapSaver. It keeps the
 * caller's path holder rather than a copy of the string, so it uses whatever path the holder
 * contains when it runs. create copies all three fields into a new instance, and invoke runs that
 * instance immediately without suspending.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.SaveBitmapUtil$saveImage$3$2",
		f = "SaveBitmapUtil.kt",
		l = {},
		m = "invokeSuspend"
)
public final class MediaScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Bitmap bitmap;
	public final Context context;
	public final ObjectRef<String> pathRef;

	public MediaScanCoroutine(Context context2, ObjectRef<String> objectRef, Bitmap bitmap2, Continuation<? super MediaScanCoroutine> continuation) {
		super(2, (Continuation) continuation);
		context = context2;
		pathRef = objectRef;
		bitmap = bitmap2;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new MediaScanCoroutine(
				context,
				pathRef,
				bitmap,
				(Continuation) continuation
		);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((MediaScanCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
				Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		String[] strArr = {new File(pathRef.element).toString()};
		// No MIME types and no completion listener are passed, so nothing here learns when the
		// scan finishes or whether it succeeded.
		MediaScannerConnection.scanFile(context, strArr, null, null);
		bitmap.isRecycled();
		return Unit.INSTANCE;
	}
}
