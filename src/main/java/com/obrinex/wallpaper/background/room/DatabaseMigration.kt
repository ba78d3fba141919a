/*
 * Holds the Room schema migrations for this database. MIGRATION_3_4 adds a non-null isOffline flag
 * to the Favourite table, and MIGRATION_4_5 changes no schema. getAllMigrations returns the array
 * of migrations, and latestVersion holds a version number.
 */
package com.obrinex.wallpaper.background.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
    object V1 {
        object Favorite {
            const val tableName = "favorites"

            object Column {

            }
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite fills the new column with the DEFAULT for every existing row, which NOT NULL
            // requires. A 0 reads back as false, matching FavouriteModel.isOffline.
            database.execSQL("ALTER TABLE 'Favourite' ADD COLUMN 'isOffline' INTEGER NOT NULL DEFAULT(0)");
        }
    }
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes in this step.
        }
    }

    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
            MIGRATION_3_4
        )
    }

    const val latestVersion: Int = 4
}
