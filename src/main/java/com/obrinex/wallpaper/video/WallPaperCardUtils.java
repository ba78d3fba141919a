/*
 * Keeps track of the wallpaper choice: the current card, read back from private shared
 * preferences, and the list of built-in cards offered for selection. The current card is cached in
 * a static field and rebuilt only when the saved path changes. isCurrentWallpaperCard compares
 * against that cache, so it reports false until getCurrentWallpaperCard has loaded a card. The
 * card list is built lazily on the first getCards call and holds one internal asset video with its
 * preview image.
 */
package com.obrinex.wallpaper.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.obrinex.wallpaper.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WallPaperCardUtils {

    public static final String KEY_VIDEO_PATH = "path_video_path";
    public static final String KEY_VIDEO_NAME = "name_video";
    public static final String KEY_VIDEO_TYPE_SAVE = "video_type_save";
    private static final String CURRENT_CARD_PREF = "SHARED_PREFERENCES";
    private static final String INTERNAL_WALLPAPER_VIDEO_PATH = "snow.mp4";
    private static final String INTERNAL_WALLPAPER_IMAGE_PATH = "snow.PNG";
    /**
     * Null until getCards first runs, then reused for the life of the process.
     */
    static List<WallpaperCard> cards;
    private static WallpaperCard previewWallpaperCard;
    private static WallpaperCard currentWallpaperCard;
    public static final String SLIDE_WALLPAPER_KEY = "slideWallpaper";
    public static final String OPTIONS_PREF = "options";

    public static WallpaperCard getCurrentWallpaperCard(Context context) {
        return loadWallpaperCardPreference(context);
    }

    // Builds the wallpaper card from the saved preferences; internal videos are read from assets
    private static WallpaperCard loadWallpaperCardPreference(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(CURRENT_CARD_PREF,
                        Context.MODE_PRIVATE);
        // The string "null" is the default, so absent keys come back as that text rather than as
        // null.
        String name = prefs.getString(KEY_VIDEO_NAME, "null");
        String path = prefs.getString(KEY_VIDEO_PATH, "null");
        WallpaperCard.Type type = WallpaperCard.Type.EXTERNAL;
        Uri uri = null;
        try {
            new File(path).exists();
            // With no saved path the cached card is returned, which is null if none has been
            // loaded yet.
            if (name == null || path == null || "null".equals(path)) {
                return currentWallpaperCard;
            } else if (currentWallpaperCard != null && currentWallpaperCard.getPath().equals(path)) {
                return currentWallpaperCard;
            } else {
                String typeSave = prefs.getString(KEY_VIDEO_TYPE_SAVE, "null");
                if (Objects.equals(typeSave, WallPaperCardUtils.TYPE_INTERNAL)) {
                    type = WallpaperCard.Type.INTERNAL;
                    uri = Uri.parse("file:///android_asset/" + path);
                } else {
                    uri = Uri.parse(path);
                }
                // Kept as the current card, so the path check above and isCurrentWallpaperCard see it.
                return currentWallpaperCard = new WallpaperCard(name, path, uri, type, null);
            }

        } catch (Exception ignored) {
            // On failure a new card is returned without caching, with type still EXTERNAL and the
            // URI possibly null.
            return new WallpaperCard(name, path, uri, type, null);
        }

    }

    public static List<WallpaperCard> getCards(Context context) {
        // The list is built only once; later calls return the same list.
        if (cards == null) {
            initCards(context);
        }
        return cards;
    }

    private static void initCards(Context context) {
        cards = new ArrayList<>();
        Bitmap bitmapUp = null;
        // If the asset cannot be opened, the bitmap stays null and the card is still added without
        // a preview.
        try (InputStream inputStream = context.getAssets().open(INTERNAL_WALLPAPER_IMAGE_PATH)) {
            bitmapUp = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        cards.add(new WallpaperCard(
                context.getResources().getString(R.string.snow),
                INTERNAL_WALLPAPER_VIDEO_PATH, Uri.parse("file:///android_asset/" + INTERNAL_WALLPAPER_VIDEO_PATH),
                WallpaperCard.Type.INTERNAL, bitmapUp));
    }


    public static final String TYPE_EXTERNAL = "EXTERNAL";

    public static final String TYPE_INTERNAL = "INTERNAL";

    /**
     * The argument must be non-null, since equals is called on it.
     */
    public static boolean isCurrentWallpaperCard(WallpaperCard wallpaperCard) {
        return currentWallpaperCard != null && wallpaperCard.equals(currentWallpaperCard);
    }
}
