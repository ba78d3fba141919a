/*
 * Lets a DownloadClickHandler be passed where a Kotlin Function1 of TypeActionInOption is
 * expected, such as ImageLoadListener's onLoaded.
 */
package app.wallpaper;

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;

import app.details.DownloadClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Adapts a DownloadClickHandler to Function1. An argument that is not a TypeActionInOption throws
 * ClassCastException.
 */
public final class ResultForwarder extends Lambda implements Function1 {
    public final Function1<TypeActionInOption, Unit> callback;
    public ResultForwarder(DownloadClickHandler handler) {
        super(1);
        callback = handler;
    }

    @Override
    public final Object invoke(Object p) {
        TypeActionInOption globalEventAction = (TypeActionInOption) p;
        callback.invoke(globalEventAction);
        // Unit is returned whatever the handler does, to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
