/*
 * Supplies Room's reusable statement that deletes every Favourite row whose idWallpaper equals the
 * one bound argument, which the caller binds.
 */
package app.userdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFavouriteQuery extends SharedSQLiteStatement {
  public DeleteFavouriteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Favourite WHERE idWallpaper = ?";
    return _query;
  }
}
