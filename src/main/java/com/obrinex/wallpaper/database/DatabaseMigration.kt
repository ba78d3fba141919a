/*
 * Holds the schema version and the migration steps that are handed to the database builder.
 */
package com.obrinex.wallpaper.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
    const val latestVersion = 4

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds the isOffline column that FavouriteModel maps. NOT NULL with DEFAULT 0 fills
            // existing rows with false, which matches the non-null Boolean field.
            database.execSQL("ALTER TABLE '${V1.Favorite.tableName}' ADD COLUMN 'isOffline' INTEGER NOT NULL DEFAULT(0)")
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }

    fun getAllMigrations() = arrayOf(MIGRATION_3_4)

    object V1 {
        object Favorite {
            const val tableName = "favorites"

            object Column {
            }
        }
    }
}
