/*
 * Gives callers one entry point to the DAO for three kinds of stored records: favourites, search
 * history and unlocked wallpapers. Most methods forward their argument unchanged to the method of
 * the same name on the DAO. Only the three insert methods switch to Dispatchers.IO, and only
 * getAllListFavourite wraps its result in DataState. insert, delete and update are overloaded, so
 * the argument's model type picks which table is touched.
 */
package com.obrinex.wallpaper.background.repository

import com.obrinex.wallpaper.background.room.dao.DataBaseDao
import com.obrinex.wallpaper.background.room.model.FavouriteModel
import com.obrinex.wallpaper.background.room.model.SearchHistoryModel
import com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel
import com.obrinex.wallpaper.background.util.DataState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The DAO is the only dependency and is supplied by the injector, so this class holds no state of
 * its own.
 */
class MainRepository @Inject constructor(
    private val dataBaseDao: DataBaseDao
) {

    //----------------------------Favourite----------------------------------------
    suspend fun getAllListFavourite(): Flow<DataState<List<FavouriteModel>>> = flow {
        // Loading goes out before the query, so a collector can show progress first; the flow is
        // cold, so each new collection runs the query again.
        emit(DataState.Loading)

        try {
            val data = dataBaseDao.getAllListFavourite()
            emit(DataState.Success(data))
        } catch (error: Exception) {
            // A failure is emitted as a value rather than thrown, so after Loading a collector
            // gets either Success or Error.
            emit(DataState.Error(error))
        }
    }

    fun getAllFavouriteRoomDatabase(): Flow<List<FavouriteModel>> {
        return dataBaseDao.getAllFavouriteRoomDatabase()
    }

    suspend fun insertFav(favouriteModel: FavouriteModel) {
        // The insert runs on the IO dispatcher, while delete and update below run in whatever
        // context the caller uses.
        withContext(Dispatchers.IO) {
            dataBaseDao.insertModelFavourite(favouriteModel)
        }
    }

    suspend fun delete(favouriteModel: FavouriteModel) {
        dataBaseDao.delete(favouriteModel)
    }

    suspend fun update(favouriteModel: FavouriteModel) {
        dataBaseDao.update(favouriteModel)
    }

    fun getFavouriteModel(id: String): Flow<FavouriteModel?> {
        return dataBaseDao.getFavouriteModel(id)
    }

    /**
     * Takes an Int id, while getFavouriteModel looks up by a String id.
     */
    suspend fun deleteFavByID(id: Int) {
        dataBaseDao.deleteFavByID(id)
    }

    //----------------------------SearchHistory----------------------------------------
    suspend fun insert(searchHistoryModel: SearchHistoryModel) {
        withContext(Dispatchers.IO) {
            dataBaseDao.insert(searchHistoryModel)
        }
    }

    fun getAllSearchHistoryRoomDatabase(): Flow<List<SearchHistoryModel>> {
        return dataBaseDao.getAllSearchHistoryRoomDatabase()
    }

    suspend fun delete(searchHistoryModel: SearchHistoryModel) {
        dataBaseDao.delete(searchHistoryModel)
    }

    /**
     * The argument is a String key, which is passed to the DAO unchanged.
     */
    suspend fun deleteFavByKey(key: String) {
        dataBaseDao.deleteFavByKey(key)
    }

    suspend fun update(searchHistoryModel: SearchHistoryModel) {
        dataBaseDao.update(searchHistoryModel)
    }

    fun getSearchHistoryModel(key: String): Flow<SearchHistoryModel?> {
        return dataBaseDao.getSearchHistoryModel(key)
    }


    //----------------------------UnLockWallpaper----------------------------------------
    suspend fun insert(unLockWallpaperModel: UnLockWallpaperModel) {
        // Uses the same IO switch as the other two inserts.
        withContext(Dispatchers.IO) {
            dataBaseDao.insert(unLockWallpaperModel)
        }
    }

    fun getAllUnLockWallpaperRoomDatabase(): Flow<List<UnLockWallpaperModel>> {
        return dataBaseDao.getAllUnLockWallpaperRoomDatabase()
    }

    suspend fun delete(unLockWallpaperModel: UnLockWallpaperModel) {
        dataBaseDao.delete(unLockWallpaperModel)
    }

    fun getUnLockWallpaperModel(id: String): Flow<UnLockWallpaperModel?> {
        return dataBaseDao.getUnLockWallpaperModel(id)
    }
}
