/*
 * Thin layer between callers and DataBaseDao for the favorites, history and downloaded tables.
 * Reads pass the DAO's Flows straight through, so collectors get a new list or row whenever Room
 * sees the table change. Writes are suspend calls: the three insert overloads run inside
 * withContext(Dispatchers.IO), while update and delete call the DAO in the caller's coroutine
 * context. Overloads are chosen by argument type, so insert, update and delete each serve several
 * models.
 */
package com.obrinex.wallpaper.database.repository

import com.obrinex.wallpaper.database.DataBaseDao
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.database.model.UnLockWallpaperModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the DAO, so all caching and change tracking come from Room.
 */
class DatabaseRepository(private val dataBaseDao: DataBaseDao) {

    //-----------------favouriteModel-----------------
    fun getAllFavouriteRoomDatabase(): Flow<List<FavouriteModel>> {
        return dataBaseDao.getAllFavouriteRoomDatabase()
    }

    fun getFavouriteModel(id: String): Flow<FavouriteModel?> {
        return dataBaseDao.getFavouriteModel(id)
    }

    suspend fun insert(favouriteModel: FavouriteModel) {
        // The insert returns only after the row is written, because withContext suspends until its
        // block finishes.
        withContext(Dispatchers.IO) {
            dataBaseDao.insert(favouriteModel)
        }
    }

    suspend fun update(favouriteModel: FavouriteModel) {
        dataBaseDao.update(favouriteModel)
    }

    suspend fun delete(favouriteModel: FavouriteModel) {
        dataBaseDao.delete(favouriteModel)
    }

    /**
     * Deletes by idWallpaper rather than by primary key, removing every matching favourite.
     */
    suspend fun deleteFavByID(id: Int) {
        dataBaseDao.deleteFavByID(id)
    }

    //-----------------SearchHistoryModel-----------------
    fun getAllSearchHistoryRoomDatabase(): Flow<List<SearchHistoryModel>> {
        return dataBaseDao.getAllSearchHistoryRoomDatabase()
    }

    fun getSearchHistoryModel(key: String): Flow<SearchHistoryModel?> {
        return dataBaseDao.getSearchHistoryModel(key)
    }

    suspend fun insert(searchHistoryModel: SearchHistoryModel) {
        withContext(Dispatchers.IO) {
            dataBaseDao.insert(searchHistoryModel)
        }
    }

    suspend fun update(searchHistoryModel: SearchHistoryModel) {
        dataBaseDao.update(searchHistoryModel)
    }

    suspend fun delete(searchHistoryModel: SearchHistoryModel) {
        dataBaseDao.delete(searchHistoryModel)
    }

    //-----------------UnLockWallpaperModel-----------------
    fun getAllUnLockWallpaperRoomDatabase(): Flow<List<UnLockWallpaperModel>> {
        return dataBaseDao.getAllUnLockWallpaperRoomDatabase()
    }

    fun getUnLockWallpaperModel(id: String): Flow<UnLockWallpaperModel?> {
        return dataBaseDao.getUnLockWallpaperModel(id)
    }

    suspend fun insert(unLockWallpaperModel: UnLockWallpaperModel) {
        withContext(Dispatchers.IO) {
            dataBaseDao.insert(unLockWallpaperModel)
        }
    }

    suspend fun delete(unLockWallpaperModel: UnLockWallpaperModel) {
        dataBaseDao.delete(unLockWallpaperModel)
    }


}
