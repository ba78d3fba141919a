/*
 * Function1 adapter that unboxes a Number to an int, passes it to a ProgressTextUpdater and
 * returns Unit.
 */
package app.wallpaper;

import app.details.ProgressTextUpdater;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntForwarder extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;
    public IntForwarder(ProgressTextUpdater updater) {
        super(1);
        this.callback = updater;
    }
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException, and a fractional Number is
        // truncated by intValue.
        int groupIndex = ((Number) obj).intValue();
        callback.invoke(groupIndex);
        return Unit.INSTANCE;
    }
}
