/*
 * Supplies Room's reusable statement that deletes every SearchHistory row whose backtick-quoted
 * key column equals the one bound argument.
 */
package app.userdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSearchHistoryQuery extends SharedSQLiteStatement {
  public DeleteSearchHistoryQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM SearchHistory WHERE `key` = ?";
    return _query;
  }
}
