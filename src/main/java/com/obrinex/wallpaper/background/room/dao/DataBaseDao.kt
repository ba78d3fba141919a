/*
 * Declares the Room queries for the UnLockWallpaper, SearchHistory and Favourite tables. Methods
 * returning Flow emit again whenever the queried table changes, so callers observe instead of
 * querying again. Each suspend method runs one write. Rows are matched in two ways: @Update and
 * @Delete use the primary key id, while getFavouriteModel, getSearchHistoryModel and
 * deleteFavByKey match the value column.
 */
package com.obrinex.wallpaper.background.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obrinex.wallpaper.background.room.model.FavouriteModel
import com.obrinex.wallpaper.background.room.model.SearchHistoryModel
import com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DataBaseDao {
    /**
     * IGNORE skips the insert without an error when the primary key already exists. An id of 0
     * counts as unset and gets a new key, so such inserts never conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(unLockWallpaperModel: UnLockWallpaperModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(searchHistoryModel: SearchHistoryModel)

    @Update
    suspend fun update(unLockWallpaperModel: UnLockWallpaperModel)

    @Update
    suspend fun update(searchHistoryModel: SearchHistoryModel)

    @Delete
    suspend fun delete(unLockWallpaperModel: UnLockWallpaperModel)

    /**
     * Highest id first, so with generated keys the most recently inserted search comes first.
     */
    @Query("Select * from SearchHistory order by id DESC")
    fun getAllSearchHistoryRoomDatabase(): Flow<List<SearchHistoryModel>>

    @Query("Select * from UnLockWallpaper")
    fun getAllUnLockWallpaperRoomDatabase(): Flow<List<UnLockWallpaperModel>>

    @Query("SELECT * FROM UnLockWallpaper WHERE id = :id")
    fun getUnLockWallpaperModel(id: String): Flow<UnLockWallpaperModel?>

    @Delete()
    suspend fun delete(searchHistoryModel: SearchHistoryModel)

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so passing an
     * existing id overwrites that favourite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertModelFavourite(favouriteModel: FavouriteModel?)

    @Query("Select * from Favourite")
    fun getAllFavouriteRoomDatabase(): Flow<List<FavouriteModel>>

    /**
     * This is neither suspend nor Flow, so it blocks the calling thread. Room rejects it on the
     * main thread unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM Favourite")
    fun getAllListFavourite(): List<FavouriteModel>

    @Update()
    suspend fun update(favouriteModel: FavouriteModel)

    /**
     * Despite the parameter name, this matches the value column that idWallpaper maps to, not the
     * primary key. It emits null when no row matches and the first row when several do.
     */
    @Query("SELECT * FROM Favourite WHERE value = :id")
    fun getFavouriteModel(id: String): Flow<FavouriteModel?>

    @Query("SELECT * FROM SearchHistory WHERE value = :key")
    fun getSearchHistoryModel(key: String): Flow<SearchHistoryModel?>

    @Query("Delete FROM Favourite WHERE id = :id")
    suspend fun deleteFavByID(id: Int)

    /**
     * Removes every row whose value equals key, so all duplicates of one value go together.
     */
    @Query("Delete FROM Favourite WHERE value = :key")
    suspend fun deleteFavByKey(key: String)

    @Delete()
    suspend fun delete(favouriteModel: FavouriteModel)

}
