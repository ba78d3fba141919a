/*
 * Eight plain constants grouped as download sizes, wallpaper targets, and two others.
 */
package com.obrinex.wallpaper.background.util.enums

enum class TypeActionInOption {
    DOWNLOAD_4K,
    DOWNLOAD_FULL_HD,
    DOWNLOAD_HD,

    SET_WALLPAPER_ALL,
    SET_WALLPAPER_HOME,
    SET_WALLPAPER_LOCK,

    NOTHING,
    DOWNLOAD_SCREEN_SIZE
}
