/*
 * Maps one row of the Favourite table, storing idWallpaper in the value column and a string in
 * json. Room builds rows through the empty constructor and var setters. An id left at 0 lets Room
 * assign a new key on insert. isOffline is stored as 0 or 1.
 */
package com.obrinex.wallpaper.background.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favourite")
class FavouriteModel {
    constructor()
    constructor(id: Int, idWallpaper: String, json: String,isOffline : Boolean) {
        this.id = id
        this.idWallpaper = idWallpaper
        this.json = json
        this.isOffline = isOffline
    }

    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "value")
    var idWallpaper: String? = null

    @ColumnInfo(name = "json")
    var json: String? = null

    @ColumnInfo(name = "isOffline")
    var isOffline: Boolean = false
}
