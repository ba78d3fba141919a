package com.obrinex.wallpaper.model;

import android.graphics.Bitmap;

/**
 * One loaded layer bitmap, kept with the layer path it came from, until the GL thread turns it
 * into a layer.
 */
public class DataBitmap {
    private final String key;
    private final Bitmap bitmap;

    public DataBitmap(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }

    public String getKey() {
        return this.key;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
