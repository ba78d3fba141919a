/*
 * Room entity for the downloaded table, pairing a wallpaper id with its JSON.
 */
package com.obrinex.wallpaper.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded")
class UnLockWallpaperModel() {
    /**
     * Room treats an id of 0 as unset and assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var idWallpaper: String? = null
    var json: String? = null

    constructor(id: Int, idWallpaper: String?, json: String?) : this() {
        this.id = id
        this.idWallpaper = idWallpaper
        this.json = json
    }
}
