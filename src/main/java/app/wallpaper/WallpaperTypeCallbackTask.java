package app.wallpaper;

import continuation.Continuation;
import core.Unit;
import wh.CoroutineScope;
import functions.Function1;
import functions.Function2;
import model.WallpaperActionType;
import runtime.RuntimeUtils;
import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.WallpaperUtil$setWallpaperCoroutine$3",
		f = "WallpaperUtil.kt",
		l = {},
		m = "invokeSuspend"
)
public final class WallpaperTypeCallbackTask extends SuspendLambda implements Function2 {
	public final Function1<WallpaperActionType, Unit> callback;
	public final WallpaperActionType wallpaperType;

	public WallpaperTypeCallbackTask(Function1<? super WallpaperActionType, Unit> function1, WallpaperActionType wallpaperActionType, Continuation<? super WallpaperTypeCallbackTask> continuation) {
		super(2, (Continuation) continuation);
		callback = (Function1<WallpaperActionType, Unit>) function1;
		wallpaperType = wallpaperActionType;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		Function1<WallpaperActionType, Unit> function1 = callback;
		WallpaperActionType wallpaperActionType = wallpaperType;
		return (Continuation<Unit>) (Continuation) new WallpaperTypeCallbackTask(
				(Function1<WallpaperActionType, Unit>) function1,
				wallpaperActionType,
				(Continuation) continuation
		);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Goes through create, so each run uses its own instance with the same captured callback
		// and type.
		return ((WallpaperTypeCallbackTask) (Object) create(
				(CoroutineScope) obj,
				(Continuation) obj2
																					  )).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeUtils.throwOnFailure(obj);
		// Exceptions from the callback are not caught here and propagate to the launcher.
		callback.invoke(wallpaperType);
		return Unit.INSTANCE;
	}
}
