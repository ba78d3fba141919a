/*
 * Updates one Favourite row in place from a UserRecord, matched on id. bind fills the five
 * placeholders in SQL order, and the same id goes to both the SET and the WHERE.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.UserRecord;

public final class FavouriteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public FavouriteUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT makes a constraint violation fail the statement and undo its changes,
    // instead of skipping the row.
    return "UPDATE OR ABORT `Favourite` SET `id` = ?,`idWallpaper` = ?,`json` = ?,`isOffline` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final UserRecord entity = (UserRecord) value;
    statement.bindLong(1, entity.id);
    final String title = entity.title;
    if (title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, title);
    }
    final String url = entity.url;
    if (url == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, url);
    }
    statement.bindLong(4, entity.selected ? 1 : 0);
    // For id 7, positions 1 and 5 both get 7, so the row keeps its id.
    statement.bindLong(5, entity.id);
  }
}
