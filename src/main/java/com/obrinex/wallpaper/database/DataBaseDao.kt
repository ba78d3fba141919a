/*
 * Room DAO over three tables (favorites, history and downloaded), each with the same shape: a list
 * query returned as a Flow sorted by id descending, a single-row lookup as a Flow of a nullable
 * model, and suspend insert, update and delete. Room re-runs each Flow query and emits again
 * whenever its table changes, so observers see writes made through these methods without polling.
 */
package com.obrinex.wallpaper.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.database.model.UnLockWallpaperModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DataBaseDao {

    //-----------------favouriteModel-----------------
    @Query("SELECT * FROM favorites Order by id DESC")
    fun getAllFavouriteRoomDatabase(): Flow<List<FavouriteModel>>

    /**
     * Emits null while no favourite row has this idWallpaper; if several rows match, only the
     * first is mapped.
     */
    @Query("SELECT * FROM favorites WHERE idWallpaper=:id")
    fun getFavouriteModel(id: String): Flow<FavouriteModel?>

    /**
     * REPLACE deletes any row with the same primary key before writing the new one, so a repeated
     * insert acts as an overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favouriteModel: FavouriteModel)

    @Update
    suspend fun update(favouriteModel: FavouriteModel)

    @Delete
    suspend fun delete(favouriteModel: FavouriteModel)

    /**
     * Removes every favourite row whose idWallpaper matches, whereas delete matches a single row
     * by its primary key.
     */
    @Query("DELETE FROM favorites WHERE idWallpaper=:id")
    suspend fun deleteFavByID(id: Int)

    //-----------------SearchHistoryModel-----------------
    @Query("SELECT * FROM history Order by id DESC")
    fun getAllSearchHistoryRoomDatabase(): Flow<List<SearchHistoryModel>>

    @Query("SELECT * FROM history WHERE tableKey=:key")
    fun getSearchHistoryModel(key: String): Flow<SearchHistoryModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(searchHistoryModel: SearchHistoryModel)

    @Update
    suspend fun update(searchHistoryModel: SearchHistoryModel)

    @Delete
    suspend fun delete(searchHistoryModel: SearchHistoryModel)


    //-----------------UnLockWallpaperModel-----------------
    @Query("SELECT * FROM downloaded Order by id DESC")
    fun getAllUnLockWallpaperRoomDatabase(): Flow<List<UnLockWallpaperModel>>

    @Query("SELECT * FROM downloaded WHERE idWallpaper=:id")
    fun getUnLockWallpaperModel(id: String): Flow<UnLockWallpaperModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unLockWallpaperModel: UnLockWallpaperModel)

    @Update
    suspend fun update(unLockWallpaperModel: UnLockWallpaperModel)

    @Delete
    suspend fun delete(unLockWallpaperModel: UnLockWallpaperModel)

}
