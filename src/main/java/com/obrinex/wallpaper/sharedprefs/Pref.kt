/*
 * Holds string keys for stored preferences; since they are var, reassigning one changes every
 * later lookup.
 */
package com.obrinex.wallpaper.sharedprefs

object Pref {
    var MODE_NIGHT = "mode_night"
    var IS_RATE = "IS_RATE"
    var COUNT_USE = "COUNT_USE"
    var PREVIEW_TOUCH = "PREVIEW_TOUCH"
    var TOKEN_WALLPAPER = "TOKEN_WALLPAPER"
    var TOKEN_CROSS = "TOKEN_CROSS"
}
