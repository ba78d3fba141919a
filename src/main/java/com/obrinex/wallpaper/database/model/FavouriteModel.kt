/*
 * Room entity for the favorites table: a caller-chosen id, a wallpaper id, its JSON and an offline
 * flag.
 */
package com.obrinex.wallpaper.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
class FavouriteModel() {
    /**
     * The id is not generated by Room, and because the DAO insert uses REPLACE, inserting an
     * existing id overwrites that row.
     */
    @PrimaryKey
    var id: Int = 0
    var idWallpaper: String? = null
    var json: String? = null
    var isOffline = false
    constructor(id: Int, idWallpaper: String, json: String, isOffline: Boolean) : this() {
        this.idWallpaper = idWallpaper
        this.json = json
        this.id = id
        this.isOffline = isOffline
    }

}
