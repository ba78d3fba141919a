/*
 * Room database that keeps the favourite, search history and unlocked wallpaper tables in the file
 * wallpaper.db. It takes its version from DatabaseMigration, so the schema number and the
 * migration steps are kept in one place.
 */
package com.obrinex.wallpaper.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.database.model.UnLockWallpaperModel

@Database(
    entities = [FavouriteModel::class, SearchHistoryModel::class, UnLockWallpaperModel::class],
    version = DatabaseMigration.latestVersion,
    exportSchema = true
)
abstract class DatabaseApp : RoomDatabase() {
    abstract fun dataBaseDao(): DataBaseDao

    companion object {

        // --- VALUES ---
        private const val dbName = "wallpaper.db"
        /**
         * Each call builds a new instance over the same file, and only the migrations returned by
         * getAllMigrations are registered.
         */
        fun buildDefault(context: Context): DatabaseApp {
            return Room.databaseBuilder(context, DatabaseApp::class.java, dbName)
                .addMigrations(*DatabaseMigration.getAllMigrations()).build()
        }
    }
}
