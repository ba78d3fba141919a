/*
 * Deletes Favourite rows by primary id for Room's entity deletion path: createQuery gives the SQL
 * with one placeholder, and bind fills it from a UserRecord's id.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.UserRecord;

public final class FavouriteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public FavouriteDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Favourite` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // The cast throws ClassCastException if anything but a UserRecord is passed.
    final UserRecord entity = (UserRecord) value;
    statement.bindLong(1, entity.id);
  }
}
