/*
 * Builds and binds the insert for Favourite rows. bind copies one UserRecord into the four
 * placeholders in column order: id, then title into idWallpaper, url into json and selected into
 * isOffline, with null strings bound as SQL NULL.
 */
package app.userdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.UserRecord;

public final class FavouriteInsertionAdapter extends EntityInsertionAdapter {
  public FavouriteInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif turns a bound id of 0 into NULL, so id 0 writes NULL while id 5 writes 5, and INSERT
    // OR IGNORE skips a row that conflicts with a constraint.
    return "INSERT OR IGNORE INTO `Favourite` (`id`,`idWallpaper`,`json`,`isOffline`) VALUES (nullif(?, 0),?,?,?)";
  }

  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object value) {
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
    // The boolean is stored as an integer: true binds 1 and false binds 0.
    final int _tmp = entity.selected ? 1 : 0;
    statement.bindLong(4, _tmp);
  }
}
