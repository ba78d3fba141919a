/*
 * Declares six plain constants, without fields or methods, tagging request kinds.
 */
package com.obrinex.wallpaper.background.util.enums

enum class TypeAPI {
    HOME,
    IN_CATEGORY,
    IN_CATEGORY_FAV,
    SEARCH_KEY,
    SEARCH_SIMILAR,
    RECOMMEND
}
