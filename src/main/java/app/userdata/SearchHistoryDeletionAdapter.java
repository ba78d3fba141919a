/*
 * Deletes SearchHistory rows by id for Room's entity deletion path, binding a NamedIndex as the
 * only argument.
 */
package app.userdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.NamedIndex;

public final class SearchHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public SearchHistoryDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `SearchHistory` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final NamedIndex entity = (NamedIndex) value;
    // The entity's index field is the value compared with the id column.
    statement.bindLong(1, entity.index);
  }
}
