package com.obrinex.wallpaper.background;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * The gallery (MediaStore) as a folder, for tests that save to it: Robolectric has no media
 * provider, and a ParcelFileDescriptor can't be closed on this JDK without --add-opens, so each
 * inserted item's output stream is handed out as a plain file stream.
 */
public class GalleryProvider extends ContentProvider {
    public static File dir;

    /** Puts this provider under MediaStore's authority; returns the folder the saved items land in. */
    public static File install() {
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        return dir;
    }

    @Override public boolean onCreate() { return (dir = new File(getContext().getCacheDir(), "gallery")).mkdirs(); }

    @Override public Uri insert(Uri uri, ContentValues values) {
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Uri item = Uri.withAppendedPath(uri, file.getName());
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try { return new FileOutputStream(file); } catch (FileNotFoundException e) { throw new AssertionError(e); }
        });
        return item;
    }

    @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[]{new File(dir, uri.getLastPathSegment()).getPath()});
        return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
}
