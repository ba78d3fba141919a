/*
 * Deletes UnLockWallpaper rows by id for Room's entity deletion path: bind reads the id through
 * the model's getter and fills the single placeholder.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel;

public final class UnLockWallpaperDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public UnLockWallpaperDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `UnLockWallpaper` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // The cast fails with ClassCastException for any other entity type.
    final UnLockWallpaperModel entity = (UnLockWallpaperModel) value;
    statement.bindLong(1, entity.getId());
  }
}
