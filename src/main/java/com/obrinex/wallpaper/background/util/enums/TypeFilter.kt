/*
 * Six plain constants, without fields or methods, naming listing filter choices.
 */
package com.obrinex.wallpaper.background.util.enums

enum class TypeFilter {
    NEW,
    RANDOM,
    HOT,
    SEARCH_KEY_WORD,
    TOP,
    TRENDING
}
