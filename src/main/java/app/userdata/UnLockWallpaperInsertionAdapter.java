/*
 * Inserts one UnLockWallpaperModel into UnLockWallpaper, binding id, idWallpaper and json in
 * createQuery's column order, with null strings bound as SQL NULL.
 */
package app.userdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel;

public final class UnLockWallpaperInsertionAdapter extends EntityInsertionAdapter {
  public UnLockWallpaperInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif maps a bound id of 0 to NULL, e.g. id 0 writes NULL and id 3 writes 3, and INSERT OR
    // IGNORE skips a row that conflicts with a constraint.
    return "INSERT OR IGNORE INTO `UnLockWallpaper` (`id`,`idWallpaper`,`json`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final UnLockWallpaperModel entity = (UnLockWallpaperModel) value;
    statement.bindLong(1, entity.getId());
    final String idWallpaper = entity.getIdWallpaper();
    if (idWallpaper == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, idWallpaper);
    }
    final String json = entity.getJson();
    if (json == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, json);
    }
  }
}
