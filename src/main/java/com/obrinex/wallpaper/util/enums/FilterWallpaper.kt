package com.obrinex.wallpaper.util.enums

/**
 * The older version's list filters: the four orders of the filter popup, plus the random list of
 * one category and the keyword search that only checkAPI's default route serves.
 */
enum class FilterWallpaper {
    NEW,
    HOT,
    TOP,
    RANDOM,
    RANDOM_BY_ID_CATEGORY,
    SEARCH_KEY_WORD
}
