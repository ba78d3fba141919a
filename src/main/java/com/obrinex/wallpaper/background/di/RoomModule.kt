/*
 * Builds the single Room database file "wallpaper.db" and exposes its UserDataDao, so the DAO
 * shares the database's singleton lifetime.
 */
package com.obrinex.wallpaper.background.di

import android.content.Context

import androidx.room.Room

import com.obrinex.wallpaper.background.room.DatabaseApp
import com.obrinex.wallpaper.background.room.DatabaseMigration
import app.userdata.UserDataDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

// Room Module
@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideBlogDb(
        @ApplicationContext context: Context
    ): DatabaseApp {
        // Registered migrations run first; a version change that none of them covers makes Room
        // drop and recreate the tables, losing stored rows.
        return Room.databaseBuilder(
            context,
            DatabaseApp::class.java,
            "wallpaper.db"
        )
            .addMigrations(*DatabaseMigration.getAllMigrations())
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideDatabaseDAO(databaseApp: DatabaseApp): UserDataDao {
        return databaseApp.getWallpaperDao()
    }
}
