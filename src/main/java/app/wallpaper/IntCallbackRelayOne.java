/*
 * Function1 wrapper that unboxes its argument to an int and passes it, boxed again as an Integer,
 * to the wrapped progressForwarder, then returns Unit.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackRelayOne extends Lambda implements Function1 {
	public IntCallbackRelayOne(Function1 progressForwarder) {
		super(1);
		callback = (Function1<Integer, Unit>) progressForwarder;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = ((Number) obj).intValue();
		callback.invoke(Integer.valueOf(i));
		return Unit.INSTANCE;
	}

	public final Function1<Integer, Unit> callback;
}
