/*
 * Updates one UnLockWallpaper row from an UnLockWallpaperModel, matched on id. bind fills id,
 * idWallpaper and json for the SET, then repeats the id for the WHERE.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel;

public final class UnLockWallpaperUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public UnLockWallpaperUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT turns a constraint violation into a failed statement whose changes are undone.
    return "UPDATE OR ABORT `UnLockWallpaper` SET `id` = ?,`idWallpaper` = ?,`json` = ? WHERE `id` = ?";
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
    // Position 4 is the WHERE id, so with id 3 both positions 1 and 4 get 3 and the row keeps its
    // key.
    statement.bindLong(4, entity.getId());
  }
}
