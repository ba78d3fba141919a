/*
 * Room migration from schema version 3 to 4 that adds the isOffline column to the Favourite table;
 * NOT NULL with DEFAULT(0) gives every existing row the value 0.
 */
package app.favourite.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FavouriteMigrations {

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public final void migrate(final SupportSQLiteDatabase database) {
            database.execSQL(
                "ALTER TABLE 'Favourite' ADD COLUMN 'isOffline' INTEGER NOT NULL DEFAULT(0)"
            );
        }
    };

}
