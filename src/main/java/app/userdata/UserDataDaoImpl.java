/*
 * Implements the user-data DAO over a Room database for Favourite and SearchHistory rows. One-shot
 * reads run directly on the calling thread. Observers return Flows that rerun a query callable
 * whenever their table changes. Inserts and deletes are wrapped in Callables that
 * CoroutinesRoom.execute runs inside a transaction. Each write borrows a shared insertion adapter
 * or prepared DELETE statement built once in the constructor, and must give it back when done.
 */
package app.userdata;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.NamedIndex;
import app.model.UserRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecated", "all"})
public final class UserDataDaoImpl implements UserDataDao {
  // FavouriteQueryCallable and SearchHistoryQueryCallable also query through this field.
  public final RoomDatabase __db;

  public final FavouriteInsertionAdapter __insertionAdapterOfFavouriteRecord;

  public final SearchHistoryInsertionAdapter __insertionAdapterOfSearchHistoryEntity;

  // Built once and reused by deleteFavourite, with acquire and release bracketing each use.
  public final DeleteFavouriteQuery __preparedStmtOfDeleteFavourite;

  // Built once and reused by deleteSearchHistory in the same acquire and release pattern.
  public final DeleteSearchHistoryQuery __preparedStmtOfDeleteSearchHistory;

  public UserDataDaoImpl(RoomDatabase __db) {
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
    final String sql = "SELECT * FROM Favourite";
    // acquire takes a query with zero bind arguments from Room's pool, and it goes back only
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // Throws when the current thread is inside a suspending transaction, where this blocking read
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "idWallpaper");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRecord _item;
        _item = new UserRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpTitle;
        // idWallpaper fills title and json fills url; isOffline reads as true for any nonzero
        // value, e.g. 1 gives true and 0 gives false.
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
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on both return and exception, closing the cursor before _statement.release() is
      // called.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observeFavourites() {
    final String sql = "SELECT * FROM Favourite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // The Flow runs FavouriteQueryCallable when collected and again whenever Favourite is
    // invalidated; that callable owns the query acquired here, so this method does not release it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Favourite"}, new FavouriteQueryCallable(this, _statement));
  }

  @Override
  public Object insertFavourite(final UserRecord wallpaper,
      final Continuation<? super Unit> $continuation) {
    // All database work happens inside this Callable, which CoroutinesRoom.execute runs for the
    // suspending call.
    final Callable<Unit> _arg = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // acquire hands out the adapter's shared statement, and release in the inner finally
          // returns it even when bind or executeInsert throws.
          final SupportSQLiteStatement _stmt = __insertionAdapterOfFavouriteRecord.acquire();
          try {
            // Under INSERT OR IGNORE, a row that conflicts with a constraint is skipped silently.
            // The result of executeInsert is not used.
            __insertionAdapterOfFavouriteRecord.bind(_stmt, wallpaper);
            _stmt.executeInsert();
          } finally {
            __insertionAdapterOfFavouriteRecord.release(_stmt);
          }
          // This is reached only if the insert did not throw; an exception goes straight to
          // __db.endTransaction().
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    };
    // Passing true runs the Callable in Room's transaction context, and the returned Object is the
    // suspend result for the continuation.
    return CoroutinesRoom.execute(__db, true, _arg, $continuation);
  }

  @Override
  public Object deleteFavourite(final int id, final Continuation<? super Unit> $continuation) {
    final Callable<Unit> _arg = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken and bound before the transaction starts, and is given back only
        // after __db.endTransaction() has closed the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavourite.acquire();
        int _argIndex = 1;
        // The id is matched against idWallpaper, not the primary id column, so every Favourite row
        // with that value is removed.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected row count is dropped, so zero matching rows still ends successfully.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFavourite.release(_stmt);
        }
      }
    };
    return CoroutinesRoom.execute(__db, true, _arg, $continuation);
  }

  @Override
  public Flow observeSearchHistory() {
    // ORDER BY id DESC puts the largest id first, e.g. ids 1, 2, 3 come out as 3, 2, 1.
    final String sql = "SELECT * FROM SearchHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // The Flow reruns SearchHistoryQueryCallable on every invalidation of SearchHistory.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SearchHistory"}, new SearchHistoryQueryCallable(this, _statement));
  }

  @Override
  public Object insertSearchHistory(final NamedIndex record,
      final Continuation<? super Unit> $continuation) {
    final Callable<Unit> _arg = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same steps as insertFavourite: begin, bind and execute through the
        // shared adapter statement, mark success, then end the transaction.
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __insertionAdapterOfSearchHistoryEntity.acquire();
          try {
            __insertionAdapterOfSearchHistoryEntity.bind(_stmt, record);
            _stmt.executeInsert();
          } finally {
            __insertionAdapterOfSearchHistoryEntity.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    };
    return CoroutinesRoom.execute(__db, true, _arg, $continuation);
  }

  @Override
  public Object deleteSearchHistory(final String query,
      final Continuation<? super Unit> $continuation) {
    final Callable<Unit> _arg = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
        int _argIndex = 1;
        // A null query binds SQL NULL, and since key = NULL is never true in SQL, that call
        // deletes no rows.
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, query);
        }
        __db.beginTransaction();
        try {
          // Every row with a matching key is removed, duplicates included.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is returned only after the transaction has ended, as in deleteFavourite.
          __preparedStmtOfDeleteSearchHistory.release(_stmt);
        }
      }
    };
    return CoroutinesRoom.execute(__db, true, _arg, $continuation);
  }
}
