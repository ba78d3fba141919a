/*
 * Adds execution, either as an insert or as an update or delete, to parameter binding.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
