package cache;

import android.content.Context;

import java.io.File;

/**
 * Where DynamicWallpaperRenderer keeps the preview it captures of a parallax wallpaper.
 */
public final class FileCache {

    private FileCache() {
    }

    /**
     * One JPEG per wallpaper id, in the app's cache folder.
     */
    public static String getPreviewPath(Context context, int id) {
        return new File(context.getCacheDir(), "parallax_preview_" + id + ".jpg").getPath();
    }
}
