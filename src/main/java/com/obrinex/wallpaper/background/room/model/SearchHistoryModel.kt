package com.obrinex.wallpaper.background.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One search-history row: the searched text in column key (the schema DatabaseApp_Impl checks).
 */
@Entity(tableName = "SearchHistory")
class SearchHistoryModel {
    /**
     * An id of 0 is treated as unset, so insert assigns the next generated row id.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "key")
    var key: String? = null
}
