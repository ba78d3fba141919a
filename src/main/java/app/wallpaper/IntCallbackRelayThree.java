/*
 * Function1 that forwards an int to an IntCallbackRelayTwo. BitmapSaver hands it to each
 * ProgressUpdateCoroutine, and the value then passes through Two and One.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackRelayThree extends Lambda implements Function1 {
	public IntCallbackRelayThree(IntCallbackRelayTwo intCallbackRelayTwo) {
		super(1);
		callback = (Function1<Integer, Unit>) (Function1) intCallbackRelayTwo;
	}

	@Override
	public final Object invoke(Object obj) {
		// An argument that is not a Number throws ClassCastException here.
		int i = ((Number) obj).intValue();
		callback.invoke(Integer.valueOf(i));
		return Unit.INSTANCE;
	}

	public final Function1<Integer, Unit> callback;
}
