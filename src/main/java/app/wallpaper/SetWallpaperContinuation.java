/*
 * Continuation state for ApplyWallpaperKt.applyWallpaper, holding a saved value, two callbacks, a
 * label word and the last result between suspensions. When resumed, it stores the result, sets the
 * sign bit of labelBits and calls applyWallpaper again with null arguments and itself, so that
 * function takes its state from this object.
 */
package app.wallpaper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.WallpaperUtil",
		f = "WallpaperUtil.kt",
		l = {34, 41},
		m = "setWallpaperCoroutine"
)
public final class SetWallpaperContinuation extends ContinuationImpl {
	public Object savedValue;
	public Function1 firstCallback;
	public Function1 secondCallback;
	public int labelBits;
	public Object result;

	public SetWallpaperContinuation(Continuation<? super SetWallpaperContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object res) {
		result = res;
		labelBits |= Integer.MIN_VALUE;
		return ApplyWallpaperKt.applyWallpaper(null, null, null, null, null, null, null, null, this);
	}
}
