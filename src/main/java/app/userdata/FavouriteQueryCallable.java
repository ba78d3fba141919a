/*
 * Reads every row of its query into a list of UserRecord, for use as the body of a Room Flow that
 * UserDataDaoImpl.observeFavourites builds with a SELECT over Favourite. Each call opens a cursor
 * on the DAO's database, maps the columns by name and closes the cursor. The query object stays
 * held across calls until finalize releases it, so repeated calls reuse it.
 */
package app.userdata;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.UserRecord;

@SuppressWarnings({"unchecked", "deprecated", "all"})
public final class FavouriteQueryCallable implements Callable<ArrayList> {
  public final RoomSQLiteQuery _statement;

  // Only its __db field is read, as the database to query.
  public final UserDataDaoImpl dao;

  public FavouriteQueryCallable(final UserDataDaoImpl userDataDaoImpl, final RoomSQLiteQuery sqlQuery) {
    this.dao = userDataDaoImpl;
    this._statement = sqlQuery;
  }

  @Override
  public ArrayList call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per call, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "idWallpaper");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      // The list is presized to the row count, so an empty result gives an empty list, never null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRecord _item;
        _item = new UserRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpTitle;
        // Columns map across names: idWallpaper fills title and json fills url, and each is null
        // when the column is SQL NULL.
        if (_cursor.isNull(_cursorIndexOfIdWallpaper)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfIdWallpaper);
        }
        _item.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfJson);
        }
        _item.url = _tmpUrl;
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        // Any nonzero isOffline value reads as true, e.g. 0 gives false while 1 or 2 give true.
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returning the query to Room's pool here rather than in call() lets every call run the same
    // _statement.
    _statement.release();
  }
}
