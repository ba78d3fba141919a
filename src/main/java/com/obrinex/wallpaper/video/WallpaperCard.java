package com.obrinex.wallpaper.video;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One video the live wallpaper can play: a bundled asset (INTERNAL) or a downloaded file
 * (EXTERNAL), with its display name and an optional preview bitmap.
 */
public class WallpaperCard {

    public enum Type {
        INTERNAL,
        EXTERNAL
    }

    private final String name;
    private final String path;
    private final Uri uri;
    private final Type type;
    private final Bitmap thumbnail;

    public WallpaperCard(String name, String path, Uri uri, Type type, Bitmap thumbnail) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.type = type;
        this.thumbnail = thumbnail;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
