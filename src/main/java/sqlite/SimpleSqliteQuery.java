/*
 * A query made only of fixed SQL text with no arguments, so binding it to a program does nothing.
 */
package sqlite;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSqliteQuery implements SqliteQuery {
    public final String sql;

    public SimpleSqliteQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.sql = query;
    }

    @Override // sqlite.SqliteQuery
    public final void bindTo(SqliteProgram program) {
    }

    @Override // sqlite.SqliteQuery
    public final String getSql() {
        return this.sql;
    }
}
