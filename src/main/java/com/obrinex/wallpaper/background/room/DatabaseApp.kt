/*
 * Room database base class that exposes UserDataDao through getWallpaperDao.
 */
package com.obrinex.wallpaper.background.room

import androidx.room.RoomDatabase

import app.userdata.UserDataDao

abstract class DatabaseApp : RoomDatabase() {

    abstract fun getWallpaperDao(): UserDataDao
}
