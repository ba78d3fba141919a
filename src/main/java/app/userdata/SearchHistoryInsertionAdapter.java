/*
 * Inserts one NamedIndex into SearchHistory: index goes to id and name goes to key, with a null
 * name stored as SQL NULL.
 */
package app.userdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.NamedIndex;

public final class SearchHistoryInsertionAdapter extends EntityInsertionAdapter {
  public SearchHistoryInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif turns an index of 0 into NULL, and INSERT OR IGNORE skips a row that conflicts with a
    // constraint.
    return "INSERT OR IGNORE INTO `SearchHistory` (`id`,`key`) VALUES (nullif(?, 0),?)";
  }

  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object value) {
    final NamedIndex entity = (NamedIndex) value;
    statement.bindLong(1, entity.index);
    final String key = entity.name;
    if (key == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, key);
    }
  }
}
