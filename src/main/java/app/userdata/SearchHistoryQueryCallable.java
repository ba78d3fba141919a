/*
 * Reads the rows of its query into a list of NamedIndex, for use as a Room Flow body that
 * observeSearchHistory in UserDataDaoImpl builds with a largest-id-first SELECT. Each call opens
 * and closes its own cursor. The query stays held until finalize releases it.
 */
package app.userdata;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.NamedIndex;

@SuppressWarnings({"unchecked", "deprecated", "all"})
public final class SearchHistoryQueryCallable implements Callable<ArrayList> {
  public final RoomSQLiteQuery _statement;

  public final UserDataDaoImpl dao;

  public SearchHistoryQueryCallable(final UserDataDaoImpl userDataDaoImpl, final RoomSQLiteQuery sqlQuery) {
    this.dao = userDataDaoImpl;
    this._statement = sqlQuery;
  }

  @Override
  public ArrayList call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      // Rows are added in cursor order, so the list keeps the query's ordering, and no rows give
      // an empty list.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NamedIndex _item;
        _item = new NamedIndex();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfId);
        _item.index = _tmpUid;
        final String _tmpKey;
        // A NULL key becomes a null name.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.name = _tmpKey;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Released here instead of in call() so that repeated calls can reuse the same query.
    _statement.release();
  }
}
