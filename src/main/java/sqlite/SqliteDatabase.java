/*
 * Declares a closable database connection: transaction control, compiling statements, running raw
 * SQL, and cursor queries, with one query variant that also accepts a CancellationSignal.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    SqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSql(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLogging();

    void releaseConnection();

    Cursor query(SqliteQuery query);

    Cursor queryWithSignal(SqliteQuery query, CancellationSignal signal);

    void setTransactionSuccessful();
}
