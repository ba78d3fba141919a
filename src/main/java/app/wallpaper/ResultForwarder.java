package app.wallpaper;

import action.WallpaperActionType;

import app.details.DownloadClickHandler;

import core.Unit;

import functions.Function1;

import lang.Lambda;

/**
 * Adapts a DownloadClickHandler to Function1. An argument that is not a WallpaperActionType throws
 * ClassCastException.
 */
public final class ResultForwarder extends Lambda implements Function1 {
    public final Function1<WallpaperActionType, Unit> callback;
    public ResultForwarder(DownloadClickHandler handler) {
        super(1);
        callback = handler;
    }

    @Override
    public final Object invoke(Object p) {
        WallpaperActionType globalEventAction = (WallpaperActionType) p;
        callback.invoke(globalEventAction);
        return Unit.INSTANCE;
    }
}
