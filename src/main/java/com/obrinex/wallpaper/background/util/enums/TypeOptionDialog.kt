/*
 * Two plain constants that tell a set-wallpaper option apart from a download option.
 */
package com.obrinex.wallpaper.background.util.enums

enum class TypeOptionDialog {
    SET_WALLPAPER,
    DOWNLOAD
}
