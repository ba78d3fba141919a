package sqlite;

/**
 * A query this copy of androidx.sqlite runs: its SQL and how its arguments are bound to a
 * compiled program (the member SqliteDatabase.query and SimpleSqliteQuery name).
 */
public interface SqliteQuery {
    void bindTo(SqliteProgram program);

    String getSql();
}
