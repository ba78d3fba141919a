/*
 * Coroutine body that passes a TypeActionInOption to a callback, running once without suspending
 * and returning Unit. Both values are captured in the constructor. create copies them into a fresh
 * instance for each start, and invoke runs that instance at once.
 */
package app.wallpaper;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.WallpaperUtil$setWallpaperCoroutine$3",
		f = "WallpaperUtil.kt",
		l = {},
		m = "invokeSuspend"
)
public final class WallpaperTypeCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1<TypeActionInOption, Unit> callback;
	public final TypeActionInOption wallpaperType;

	public WallpaperTypeCallbackTask(Function1<? super TypeActionInOption, Unit> function1, TypeActionInOption wallpaperActionType, Continuation<? super WallpaperTypeCallbackTask> continuation) {
		super(2, (Continuation) continuation);
		callback = (Function1<TypeActionInOption, Unit>) function1;
		wallpaperType = wallpaperActionType;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new WallpaperTypeCallbackTask(
				callback,
				wallpaperType,
				(Continuation) continuation
		);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The scope argument is only cast, never used; an argument that is not a CoroutineScope
		// throws ClassCastException.
		return ((WallpaperTypeCallbackTask) (Object) create(
				(CoroutineScope) obj,
				(Continuation) obj2
																					  )).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		// An exception from the callback is not caught here and propagates out of the coroutine,
		// unlike the recorded errors in SetWallpaperTask.
		callback.invoke(wallpaperType);
		return Unit.INSTANCE;
	}
}
