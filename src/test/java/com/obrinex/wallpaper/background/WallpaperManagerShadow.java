package com.obrinex.wallpaper.background;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of WallpaperManager, for tests that set a wallpaper (register it with
 * {@code @Config(shadows = WallpaperManagerShadow.class)}). Robolectric 4.18.1's own
 * ShadowWallpaperManager can't be used on SDK 35: it declares methods and fields of the API-36 type
 * android.app.wallpaper.WallpaperDescription, which android-all 15 lacks, so WallpaperManager's
 * class initialiser (ShadowWrangler reflecting the shadow's methods) throws NoClassDefFoundError.
 * This one keeps a copy of each bitmap set (the app recycles its own after setting), per screen,
 * whichever context's WallpaperManager set it.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    public static Bitmap home, lock;

    /** Called by ProgramRule before each test. */
    public static void reset() {
        home = lock = null;
    }

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) home = bitmap.copy(bitmap.getConfig(), false);
        if ((which & WallpaperManager.FLAG_LOCK) != 0) lock = bitmap.copy(bitmap.getConfig(), false);
        return 1;
    }
}
