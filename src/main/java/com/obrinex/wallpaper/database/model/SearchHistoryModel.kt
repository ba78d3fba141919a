package com.obrinex.wallpaper.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One searched text of the older version's table "history" (DataBaseDao looks rows up by
 * tableKey).
 */
@Entity(tableName = "history")
class SearchHistoryModel {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "tableKey")
    var key: String? = null
}
