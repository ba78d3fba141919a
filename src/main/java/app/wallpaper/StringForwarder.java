/*
 * Function1 adapter that casts its argument to String, passes it to a DownloadImageAction and
 * returns Unit.
 */
package app.wallpaper;

import app.details.DownloadImageAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StringForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;
    public StringForwarder(DownloadImageAction action) {
        super(1);
        this.callback = action;
    }
    @Override
    public final Object invoke(Object p) {
        // A null argument is passed on as null, and a non-String throws ClassCastException.
        String text = (String) p;
        callback.invoke(text);
        return Unit.INSTANCE;
    }
}
