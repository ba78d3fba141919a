package app.userdata;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import k3.p_2;
import k3.r_2;

import app.model.NamedIndex;
import app.model.UserRecord;

import sqlite.f_2;

import ue.m_2;

import zh.i0_2;

/**
 * Every write runs inside its own transaction. Each cursor or prepared statement a method takes is
 * handed back in a finally block, so an exception releases it too.
 */
@SuppressWarnings({"unchecked", "deprecated", "all"})
public final class UserDataDaoImpl implements UserDataDao {
  public final p_2 __db;

  public final FavouriteInsertionAdapter __insertionAdapterOfFavouriteRecord;

  public final SearchHistoryInsertionAdapter __insertionAdapterOfSearchHistoryEntity;

  public final DeleteFavouriteQuery __preparedStmtOfDeleteFavourite;

  public final DeleteSearchHistoryQuery __preparedStmtOfDeleteSearchHistory;

  public UserDataDaoImpl(p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteRecord = new FavouriteInsertionAdapter(__db);
    this.__insertionAdapterOfSearchHistoryEntity = new SearchHistoryInsertionAdapter(__db);
    // the remaining adapters are created but not kept
    new UnLockWallpaperInsertionAdapter(__db);
    new FavouriteDeletionAdapter(__db);
    new UnLockWallpaperDeletionAdapter(__db);
    new SearchHistoryDeletionAdapter(__db);
    new FavouriteUpdateAdapter(__db);
    new UnLockWallpaperUpdateAdapter(__db);
    new SearchHistoryUpdateAdapter(__db);
    this.__preparedStmtOfDeleteFavourite = new DeleteFavouriteQuery(__db);
    this.__preparedStmtOfDeleteSearchHistory = new DeleteSearchHistoryQuery(__db);
  }

  @Override
  public ArrayList getFavourites() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String sql = "SELECT * FROM Favourite";
    final r_2 _statement = r_2.g(sql);
    __db.b();
    final Cursor _cursor = dc.d_2.b0(__db, _statement);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order of SELECT *.
      final int _cursorIndexOfId = dc.d_2.J(_cursor, "id");
      final int _cursorIndexOfIdWallpaper = dc.d_2.J(_cursor, "idWallpaper");
      final int _cursorIndexOfJson = dc.d_2.J(_cursor, "json");
      final int _cursorIndexOfIsOffline = dc.d_2.J(_cursor, "isOffline");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRecord _item;
        _item = new UserRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpTitle;
        // The idWallpaper column is read into title and json into url. A SQL NULL in either column
        // stays null.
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
        // Any non-zero value counts as true: 1 or 2 give selected = true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on both return and exception, closing the cursor before _statement.i() is
      // called.
      _cursor.close();
      _statement.i();
    }
  }

  @Override
  public i0_2 observeFavourites() {
    final String sql = "SELECT * FROM Favourite";
    final r_2 _statement = r_2.g(sql);
    // The table name listed here must match the table the query reads; keep them in step if the
    // query changes.
    return d0.b_2.g(__db, new String[] {"Favourite"}, new FavouriteQueryCallable(this, _statement));
  }

  @Override
  public Object insertFavourite(final UserRecord wallpaper,
      final ye.d_2<? super m_2> $continuation) {
    final Callable<m_2> _arg = new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.a();
        __db.a();
        final o3.b_2 _database = __db.f().getWritableDatabase();
        __db.e.e(_database);
        // begin the write transaction
        if (_database.Z()) {
          _database.k0();
        } else {
          _database.j();
        }
        try {
          // The statement is handed back in the inner finally even if binding or execution throws.
          // The outer finally then closes the transaction.
          final f_2 _stmt = __insertionAdapterOfFavouriteRecord.a();
          try {
            // Under INSERT OR IGNORE, a row that conflicts with a constraint is skipped silently.
            // The result of v0 is not used.
            __insertionAdapterOfFavouriteRecord.e(_stmt, wallpaper);
            _stmt.v0();
          } finally {
            __insertionAdapterOfFavouriteRecord.d(_stmt);
          }
          // This is reached only if the insert did not throw; an exception goes straight to
          // __db.j().
          __db.f().getWritableDatabase().f0();
          return m_2.a;
        } finally {
          __db.j();
        }
      }
    };
    return d0.b_2.h(__db, _arg, $continuation);
  }

  @Override
  public Object deleteFavourite(final int id, final ye.d_2<? super m_2> $continuation) {
    final Callable<m_2> _arg = new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        // The statement is taken and bound before the transaction starts, and is given back only
        // after __db.j() has closed the transaction.
        final f_2 _stmt = __preparedStmtOfDeleteFavourite.a();
        int _argIndex = 1;
        // The id is matched against the idWallpaper column, as DeleteFavouriteQuery defines, not
        // against the id column.
        _stmt.e0(_argIndex, id);
        __db.a();
        __db.a();
        final o3.b_2 _database = __db.f().getWritableDatabase();
        __db.e.e(_database);
        // begin the write transaction
        if (_database.Z()) {
          _database.k0();
        } else {
          _database.j();
        }
        try {
          _stmt.y();
          // This is skipped if the delete throws.
          __db.f().getWritableDatabase().f0();
          return m_2.a;
        } finally {
          __db.j();
          __preparedStmtOfDeleteFavourite.d(_stmt);
        }
      }
    };
    return d0.b_2.h(__db, _arg, $continuation);
  }

  @Override
  public i0_2 observeSearchHistory() {
    // Rows come back with the highest id first.
    final String sql = "SELECT * FROM SearchHistory ORDER BY id DESC";
    final r_2 _statement = r_2.g(sql);
    return d0.b_2.g(__db, new String[] {"SearchHistory"}, new SearchHistoryQueryCallable(this, _statement));
  }

  @Override
  public Object insertSearchHistory(final NamedIndex record,
      final ye.d_2<? super m_2> $continuation) {
    final Callable<m_2> _arg = new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.a();
        __db.a();
        final o3.b_2 _database = __db.f().getWritableDatabase();
        __db.e.e(_database);
        // begin the write transaction
        if (_database.Z()) {
          _database.k0();
        } else {
          _database.j();
        }
        try {
          final f_2 _stmt = __insertionAdapterOfSearchHistoryEntity.a();
          try {
            // A row that conflicts with a constraint is left out silently and raises no error.
            __insertionAdapterOfSearchHistoryEntity.e(_stmt, record);
            _stmt.v0();
          } finally {
            __insertionAdapterOfSearchHistoryEntity.d(_stmt);
          }
          __db.f().getWritableDatabase().f0();
          return m_2.a;
        } finally {
          __db.j();
        }
      }
    };
    return d0.b_2.h(__db, _arg, $continuation);
  }

  @Override
  public Object deleteSearchHistory(final String query,
      final ye.d_2<? super m_2> $continuation) {
    final Callable<m_2> _arg = new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        final f_2 _stmt = __preparedStmtOfDeleteSearchHistory.a();
        int _argIndex = 1;
        // A null query binds SQL NULL. Since key = NULL is never true, nothing is deleted.
        if (query == null) {
          _stmt.E(_argIndex);
        } else {
          _stmt.r0(query, _argIndex);
        }
        __db.a();
        __db.a();
        final o3.b_2 _database = __db.f().getWritableDatabase();
        __db.e.e(_database);
        // begin the write transaction
        if (_database.Z()) {
          _database.k0();
        } else {
          _database.j();
        }
        try {
          _stmt.y();
          __db.f().getWritableDatabase().f0();
          return m_2.a;
        } finally {
          __db.j();
          __preparedStmtOfDeleteSearchHistory.d(_stmt);
        }
      }
    };
    return d0.b_2.h(__db, _arg, $continuation);
  }
}
