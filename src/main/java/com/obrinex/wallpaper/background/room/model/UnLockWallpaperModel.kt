/*
 * Maps one row of the UnLockWallpaper table, with the same id, value and json layout as
 * FavouriteModel but no isOffline column. Leaving id at 0 makes Room generate the key on insert.
 */
package com.obrinex.wallpaper.background.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UnLockWallpaper")
class UnLockWallpaperModel {
    constructor()
    constructor(id: Int, idWallpaper: String?, json: String?) {
        this.id = id
        this.idWallpaper = idWallpaper
        this.json = json
    }

    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "value")
    var idWallpaper: String? = null

    @ColumnInfo(name = "json")
    var json: String? = null
}
