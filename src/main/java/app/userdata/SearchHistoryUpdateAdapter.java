/*
 * Updates one SearchHistory row from a NamedIndex, matched on id, with the same index bound to
 * both the SET and the WHERE so the row keeps its id.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.NamedIndex;

public final class SearchHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public SearchHistoryUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation fail the statement and roll back that statement's
    // changes.
    return "UPDATE OR ABORT `SearchHistory` SET `id` = ?,`key` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final NamedIndex entity = (NamedIndex) value;
    statement.bindLong(1, entity.index);
    final String key = entity.name;
    if (key == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, key);
    }
    // For index 4, positions 1 and 3 both get 4.
    statement.bindLong(3, entity.index);
  }
}
